/*
 * Handles item clicks and cancellation for a bottom-sheet dialog listing reader menu entries; it
 * keeps the activity it serves, and both handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.adapters.MenuItemAdapter2;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class CapturePictureActivity$5 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<MenuItemAdapter2.ReaderMenuEntry> {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1368);
    }

    @Override
    public native void onItemClick(MenuItemAdapter2.ReaderMenuEntry t);

    @Override
    public native void onCancel();

     CapturePictureActivity$5(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
