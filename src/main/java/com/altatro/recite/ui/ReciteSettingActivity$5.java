/*
 * A confirm and cancel listener for ReciteSettingActivity. doConfirmAction receives an int tag,
 * and both actions are native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class ReciteSettingActivity$5 implements ConfirmListener {
    final ReciteSettingActivity this$0;

    static {
        NativeUtil.classes3Ini0(199);
    }

    ReciteSettingActivity$5(final ReciteSettingActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int tag);
}
