package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

import http.HttpResponse;

/**
 * Holds a listener and an HTTP response so that run can forward the response later. Both are
 * final.
 */
public final class ResponseForwardTask implements Runnable {
    public final ResultListener callback;
    public final HttpResponse response;

    static {
        NativeUtil.classes2Ini0(1915);
    }

    public ResponseForwardTask(ResultListener resultListener, HttpResponse httpResponse) {
        this.callback = resultListener;
        this.response = httpResponse;
    }

    @Override
    public final native void run();
}
