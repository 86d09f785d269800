/*
 * Result callback tied to a TransStylesAddedActivity and one index, both fixed at construction.
 * Its natively implemented onResult receives a success flag and a message.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class TransStylesAddedActivity$2 implements ResultCallback {
    final TransStylesAddedActivity activity;
    final int index;

    static {
        NativeUtil.classes2Ini0(1850);
    }

    @Override
    public native void onResult(boolean success, String message);

    TransStylesAddedActivity$2(TransStylesAddedActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
