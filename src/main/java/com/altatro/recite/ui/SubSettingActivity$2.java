/*
 * Confirm listener built by SubSettingActivity.showFileDialog for one file. Confirm and cancel are
 * native, and the constructor keeps the activity and that file for them.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.ui.ConfirmListener;

class SubSettingActivity$2 implements ConfirmListener {
    final SubSettingActivity activity;
    /**
     * The file the dialog asked about, fixed when the listener is built.
     */
    final File file;

    static {
        NativeUtil.classes3Ini0(144);
    }

    @Override
    public native void doConfirmAction(int confirmType);

    @Override
    public native void doCancelAction();

    SubSettingActivity$2(final SubSettingActivity activity, final File file) {
        this.activity = activity;
        this.file = file;
    }
}
