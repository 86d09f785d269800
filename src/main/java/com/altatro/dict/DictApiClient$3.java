package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$3 implements HttpCallback {
    final DictApiClient this$0;
    final ResultListener val$listener;

    static {
        NativeUtil.classes2Ini0(93);
    }

    DictApiClient$3(DictApiClient dictApiClient, ResultListener resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;

    public static void notifyIoError(ResultListener listener, IOException e) {
        listener.onFailure(-1, e);
    }

    public static void notifySuccess(ResultListener resultListener, GoldExchangeResponse response) {
        resultListener.onResult(response);
    }

    public static void notifyHttpError(ResultListener resultListener, HttpResponse response, String message) {
        resultListener.onFailure(response.code(), new IOException(message));
    }
}
