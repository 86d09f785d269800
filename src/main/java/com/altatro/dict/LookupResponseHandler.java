package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

/**
 * HTTP callback for lookups. Its native onFailure and onResponse reach the outcome through client
 * and listener, which are set once here.
 */
class LookupResponseHandler implements HttpCallback {
    final DictApiClient client;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(1491);
    }

    LookupResponseHandler(final DictApiClient dictApiClient, final ResultListener resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
