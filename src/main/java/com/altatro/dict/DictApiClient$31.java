package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$31 implements HttpCallback {
    final DictApiClient this$0;
    final ResultListener val$listener;

    static {
        NativeUtil.classes2Ini0(23);
    }

    DictApiClient$31(DictApiClient dictApiClient, ResultListener resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
