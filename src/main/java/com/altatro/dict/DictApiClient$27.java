package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$27 implements HttpCallback {
    final DictApiClient this$0;
    final ResultCallback val$callback;

    static {
        NativeUtil.classes2Ini0(380);
    }

    DictApiClient$27(DictApiClient dictApiClient, ResultCallback resultCallback) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
