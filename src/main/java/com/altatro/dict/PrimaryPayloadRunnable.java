package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

import http.HttpResponse;

public final class PrimaryPayloadRunnable implements Runnable {
    public final ResultListener callback;
    public final HttpResponse payload;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(145);
    }

    public PrimaryPayloadRunnable(ResultListener callback, HttpResponse payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final native void run();
}
