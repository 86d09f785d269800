/*
 * Wraps a BaseCallback alone as a Runnable. The native run method has only this final callback
 * field to act on.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class SimpleCallbackRunnable implements Runnable {
    public final BaseCallback callback;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1185);
    }

    public SimpleCallbackRunnable(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
