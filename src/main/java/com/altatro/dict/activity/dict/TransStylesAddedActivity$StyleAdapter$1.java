/*
 * Callback bound to one TransStylesAddedActivity.StyleItem. It is told through onChange whether a
 * SlideLayout's delete button is showing; the item is fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideLayout;

public final class TransStylesAddedActivity$StyleAdapter$1 implements SlideLayout.OnDelBtnShowingCallback {
    final TransStylesAddedActivity.StyleItem item;

    static {
        NativeUtil.classes2Ini0(1346);
    }

    @Override
    public native void onChange(boolean isShowing);

    TransStylesAddedActivity$StyleAdapter$1(TransStylesAddedActivity.StyleItem styleItem) {
        this.item = styleItem;
    }
}
