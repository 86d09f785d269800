package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

import callbacks.ResultCallback2;

/**
 * HTTP callback that reports through a ResultCallback2. Both handlers are native and rely on the
 * final client and callback.
 */
class ResultResponseHandler implements HttpCallback {
    final ResultCallback2 callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(1078);
    }

    ResultResponseHandler(final DictApiClient dictApiClient, final ResultCallback2 resultCallback2) {
        client = dictApiClient;
        callback = resultCallback2;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
