package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

/**
 * HTTP callback whose native handlers report through listener. The client and listener references
 * stay fixed for this callback's lifetime.
 */
class ResponseErrorHandler implements HttpCallback {
    final DictApiClient client;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(1489);
    }

    ResponseErrorHandler(final DictApiClient dictApiClient, final ResultListener resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
