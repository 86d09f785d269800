/*
 * Confirm-dialog listener whose confirm and cancel actions are both native. The constructor keeps
 * its enclosing SubSettingActivity$2$1$1 instance so those actions can reach its state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class SubSettingActivity$2$1$1$1 implements ConfirmListener {
    final SubSettingActivity$2$1$1 parent;

    static {
        NativeUtil.classes3Ini0(204);
    }

    SubSettingActivity$2$1$1$1(final SubSettingActivity$2$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public native void doConfirmAction(final int confirmType);

    @Override
    public native void doCancelAction();
}
