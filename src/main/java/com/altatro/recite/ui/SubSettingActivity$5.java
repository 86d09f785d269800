/*
 * Callback that onPickImageClick hands to FilePicker.pickSingle once the user is logged in and has
 * purchased. Handling the picked Uri and any failure code is native.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class SubSettingActivity$5 implements BaseCallback<Uri> {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(139);
    }

    @Override
    public native void onResult(final Uri uri);

    @Override
    public native void onFailure(final int n, final Exception ex);

    SubSettingActivity$5(final SubSettingActivity activity) {
        this.activity = activity;
    }
}
