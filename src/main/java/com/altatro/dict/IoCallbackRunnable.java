/*
 * Wraps a ResultCallback as a Runnable. The callback is fixed at construction and is the only
 * state the native run method has.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class IoCallbackRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(623);
    }

    public IoCallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
