/*
 * Runnable that captures a ResultCallback, a success flag and a message string at construction so
 * the native run can use them later on whatever thread executes it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class BooleanStringTask implements Runnable {
    public final ResultCallback callback;
    public final String message;
    public final boolean success;

    static {
        NativeUtil.classes2Ini0(1919);
    }

    public BooleanStringTask(ResultCallback resultCallback, boolean z, String str) {
        this.callback = resultCallback;
        this.success = z;
        this.message = str;
    }

    @Override
    public final native void run();
}
