/*
 * ConfirmListener that keeps its activity and a boolean fixed at construction. The native confirm
 * and cancel handlers see that flag as it was when the listener was built.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class OnlineSyncActivity$6 implements ConfirmListener {
    final OnlineSyncActivity this$0;
    final boolean $enabled;

    static {
        NativeUtil.classes2Ini0(1243);
    }

    OnlineSyncActivity$6(OnlineSyncActivity activity, boolean enabled) {
        this$0 = activity;
        $enabled = enabled;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int selectedIndex);
}
