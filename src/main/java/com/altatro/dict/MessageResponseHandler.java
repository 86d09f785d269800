package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

/**
 * HTTP callback that reports to a ResultCallback instead of a ResultListener. Its handlers are
 * native and read client and callback.
 */
class MessageResponseHandler implements HttpCallback {
    final ResultCallback callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(770);
    }

    MessageResponseHandler(final DictApiClient dictApiClient, final ResultCallback resultCallback) {
        client = dictApiClient;
        callback = resultCallback;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
