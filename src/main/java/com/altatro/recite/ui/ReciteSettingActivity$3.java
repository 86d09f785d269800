/*
 * A dialog button listener for ReciteSettingActivity. Its onClick receives the dialog and the
 * pressed button index, and it runs natively.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ReciteSettingActivity$3 implements DialogInterface.OnClickListener {
    final ReciteSettingActivity this$0;

    static {
        NativeUtil.classes3Ini0(197);
    }

    ReciteSettingActivity$3(final ReciteSettingActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
