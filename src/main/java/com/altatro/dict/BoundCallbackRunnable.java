/*
 * Wraps a ResultCallback in a Runnable so it can be handed to an executor or handler. The callback
 * is fixed at construction, and the native run works on that field.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class BoundCallbackRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(691);
    }

    public BoundCallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
