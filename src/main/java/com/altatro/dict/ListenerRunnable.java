/*
 * Holds a ResultCallback2 for a Runnable whose run is native; NativeUtil.classes2Ini0 runs once
 * when the class initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class ListenerRunnable implements Runnable {
    public final ResultCallback2 callback;

    static {
        NativeUtil.classes2Ini0(429);
    }

    public ListenerRunnable(ResultCallback2 c) {
        this.callback = c;
    }

    @Override
    public final native void run();
}
