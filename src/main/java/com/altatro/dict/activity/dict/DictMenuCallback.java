/*
 * Menu callback for DictMenuPopWindow that reaches the fragment only through its parent
 * MenuClickListener; onClick receives the chosen menu id and is declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

class DictMenuCallback implements DictMenuPopWindow.MenuClickCallback {
    final MenuClickListener parent;

    static {
        NativeUtil.classes2Ini0(1876);
    }

    DictMenuCallback(final MenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public native void onClick(int menuId);
}
