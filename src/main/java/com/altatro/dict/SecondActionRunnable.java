/*
 * Wraps a ResultCallback for a Runnable whose run is native, after a NativeUtil.classes2Ini0 call
 * at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class SecondActionRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1167);
    }

    public SecondActionRunnable(ResultCallback c) {
        this.callback = c;
    }

    @Override
    public final native void run();
}
