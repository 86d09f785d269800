/*
 * Handles the floating pop menu's five navigation actions, previous and next word, previous and
 * next page, and go to top, for one ExplainFragment; every handler is declared native, after class
 * initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XFloatingPopMenu;

class PopMenuClickListener implements XFloatingPopMenu.OnPopMenuClickListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(844);
    }

    PopMenuClickListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onNextWordClick();

    @Override
    public native void onNextPageClick();

    @Override
    public native void onPreWordClick();

    @Override
    public native void onPrePageClick();

    @Override
    public native void onGoTopClick();
}
