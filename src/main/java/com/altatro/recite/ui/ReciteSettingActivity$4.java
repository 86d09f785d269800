/*
 * A ResultCallback for ReciteSettingActivity. Its onResult takes an on/off flag and a string value
 * and is implemented natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class ReciteSettingActivity$4 implements ResultCallback {
    final ReciteSettingActivity this$0;

    static {
        NativeUtil.classes3Ini0(198);
    }

    ReciteSettingActivity$4(final ReciteSettingActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onResult(boolean isOn, String value);
}
