package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

import http.HttpResponse;

public final class CodedPayloadRunnable implements Runnable {
    public final ResultListener callback;
    public final HttpResponse payload;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(412);
    }

    public CodedPayloadRunnable(ResultListener callback, HttpResponse payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final native void run();
}
