/*
 * Wraps a ResultCallback in a Runnable whose run is native; the static block calls
 * NativeUtil.classes2Ini0 once when the class initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ActionRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(986);
    }

    public ActionRunnable(ResultCallback c) {
        this.callback = c;
    }

    @Override
    public final native void run();
}
