package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$2 implements HttpCallback {
    final DictApiClient this$0;
    final String val$aesKey;
    final boolean val$fromUrl;
    final ResultListener val$listener;

    static {
        NativeUtil.classes2Ini0(95);
    }

    DictApiClient$2(DictApiClient dictApiClient, String str, ResultListener resultListener, boolean z) {
        this.this$0 = dictApiClient;
        this.val$aesKey = str;
        this.val$listener = resultListener;
        this.val$fromUrl = z;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
