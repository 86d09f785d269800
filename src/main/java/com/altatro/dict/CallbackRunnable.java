/*
 * Packages a ResultCallback as a Runnable for deferred execution. The single final field is set by
 * the constructor and is what the native run method acts on.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1336);
    }

    public CallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
