/*
 * Listens to a bottom sheet whose list holds MenuItemAdapter2.ReaderMenuEntry items, keeping the
 * HistoryRecordActivity it was created for in a field; the cancel and item-click callbacks are
 * both declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.adapters.MenuItemAdapter2;

class HistoryRecordActivity$1 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<MenuItemAdapter2.ReaderMenuEntry> {
    final HistoryRecordActivity activity;

    static {
        NativeUtil.classes2Ini0(906);
    }

    HistoryRecordActivity$1(final HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(final MenuItemAdapter2.ReaderMenuEntry item);
}
