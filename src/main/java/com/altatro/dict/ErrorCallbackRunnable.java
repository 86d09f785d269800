/*
 * Holds a BaseCallback and the Exception to report. Running it later, via the native run, delivers
 * that error through the stored callback fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class ErrorCallbackRunnable implements Runnable {
    public final BaseCallback callback;
    public final Exception error;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1421);
    }

    public ErrorCallbackRunnable(BaseCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
