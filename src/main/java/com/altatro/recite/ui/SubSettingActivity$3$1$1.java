/*
 * Confirm listener whose two actions are native. The constructor keeps its enclosing
 * SubSettingActivity$3$1 instance so those actions can reach that Runnable's state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class SubSettingActivity$3$1$1 implements ConfirmListener {
    final SubSettingActivity$3$1 parent;

    static {
        NativeUtil.classes3Ini0(288);
    }

    SubSettingActivity$3$1$1(final SubSettingActivity$3$1 parent) {
        this.parent = parent;
    }

    @Override
    public native void doConfirmAction(final int confirmType);

    @Override
    public native void doCancelAction();
}
