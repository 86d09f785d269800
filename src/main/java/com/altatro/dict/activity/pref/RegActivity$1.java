/*
 * Confirm and cancel listener that keeps the Activity it was built with; both callbacks are
 * declared native, so their handling runs outside Java through JNI.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class RegActivity$1 implements ConfirmListener {
    final Activity activity;

    static {
        // Runs once when the class is first initialised, before the constructor or either callback
        // can run.
        NativeUtil.classes2Ini0(1599);
    }

    RegActivity$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int senderId);

    @Override
    public native void doCancelAction();
}
