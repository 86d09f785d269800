/*
 * Binds a BaseCallback to an integer code and an Exception so a failure report can be run later as
 * a Runnable. The native run consumes these three final fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class CodeErrorCallbackRunnable implements Runnable {
    public final BaseCallback callback;
    public final int code;
    public final Exception error;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1181);
    }

    public CodeErrorCallbackRunnable(BaseCallback callback, int code, Exception error) {
        this.callback = callback;
        this.code = code;
        this.error = error;
    }

    @Override
    public final native void run();
}
