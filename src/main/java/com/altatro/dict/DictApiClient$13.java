package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.ApiResponse;
import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$13 implements HttpCallback {
    final DictApiClient this$0;
    final ApiResponse val$apiResponse;
    final ResultListener val$listener;

    static {
        NativeUtil.classes2Ini0(41);
    }

    DictApiClient$13(DictApiClient dictApiClient, ApiResponse apiResponse, ResultListener resultListener) {
        this.this$0 = dictApiClient;
        this.val$apiResponse = apiResponse;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
