/*
 * ConfirmListener that keeps its activity and a list of strings. doConfirmAction receives an int
 * selectedIndex. The list is stored by reference and not copied, so later edits the caller makes
 * to it are visible to the handlers.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.ui.ConfirmListener;

public final class OnlineSyncActivity$4 implements ConfirmListener {
    final OnlineSyncActivity this$0;
    final ArrayList<String> $items;

    static {
        NativeUtil.classes2Ini0(1237);
    }

    OnlineSyncActivity$4(OnlineSyncActivity activity, ArrayList<String> items) {
        this$0 = activity;
        $items = items;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int selectedIndex);
}
