package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

import callbacks.ResultCallback2;

/**
 * HTTP callback with ResultCallback2 output. Its native handlers see only client and callback,
 * which are both set once.
 */
class ResultForwardHandler implements HttpCallback {
    final ResultCallback2 callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(1030);
    }

    ResultForwardHandler(final DictApiClient dictApiClient, final ResultCallback2 resultCallback2) {
        client = dictApiClient;
        callback = resultCallback2;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
