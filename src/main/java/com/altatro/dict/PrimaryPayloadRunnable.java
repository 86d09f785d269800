/*
 * Pairs a BaseCallback with an OkHttp Response as a Runnable. This lets the response be passed on
 * later by the native run, using the two fields fixed at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import okhttp3.Response;

public final class PrimaryPayloadRunnable implements Runnable {
    public final BaseCallback callback;
    public final Response payload;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(145);
    }

    public PrimaryPayloadRunnable(BaseCallback callback, Response payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final native void run();
}
