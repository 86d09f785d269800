package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$29 implements HttpCallback {
    final DictApiClient this$0;
    final boolean val$isInit;
    final ResultListener val$listener;
    final ResultListener val$listener1;

    static {
        NativeUtil.classes2Ini0(31);
    }

    DictApiClient$29(DictApiClient dictApiClient, boolean z, ResultListener resultListener, ResultListener resultListener2) {
        this.this$0 = dictApiClient;
        this.val$isInit = z;
        this.val$listener = resultListener;
        this.val$listener1 = resultListener2;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
