package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

import http.HttpResponse;

/**
 * Holds a listener and an HTTP response so that run can deliver the response later. Both fields
 * are final.
 */
public final class ResponseTask implements Runnable {
    public final ResultListener callback;
    public final HttpResponse response;

    static {
        NativeUtil.classes2Ini0(1917);
    }

    public ResponseTask(ResultListener resultListener, HttpResponse httpResponse) {
        this.callback = resultListener;
        this.response = httpResponse;
    }

    @Override
    public final native void run();
}
