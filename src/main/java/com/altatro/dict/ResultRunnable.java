/*
 * Keeps a ResultCallback in a final field for a native run method; the static block calls
 * NativeUtil.classes2Ini0 at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ResultRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1310);
    }

    public ResultRunnable(ResultCallback c) {
        this.callback = c;
    }

    @Override
    public final native void run();
}
