package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$14 implements HttpCallback {
    final ResultListener val$listener;

    static {
        NativeUtil.classes2Ini0(36);
    }

    DictApiClient$14(ResultListener resultListener) {
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
