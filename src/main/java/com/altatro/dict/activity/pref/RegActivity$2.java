/*
 * Confirm and cancel listener that keeps both a ResultCallback and an Activity for its native
 * handlers; both fields are final and set once in the constructor.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;
import app.ui.ConfirmListener;

class RegActivity$2 implements ConfirmListener {
    final ResultCallback callback;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(1596);
    }

    RegActivity$2(ResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int senderId);

    @Override
    public native void doCancelAction();
}
