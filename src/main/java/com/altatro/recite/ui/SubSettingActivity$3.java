/*
 * Result callback that onRunNativeTaskClick passes to NativeRecite.runTask after showing the base
 * progress dialog. Its onResult is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class SubSettingActivity$3 implements ResultCallback {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(141);
    }

    @Override
    public native void onResult(final boolean b, final String s);

    SubSettingActivity$3(final SubSettingActivity activity) {
        this.activity = activity;
    }
}
