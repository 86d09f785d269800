package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ProgressCallback;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictApiClient$19 implements HttpCallback {
    final ProgressCallback val$callback;

    static {
        NativeUtil.classes2Ini0(1714);
    }

    DictApiClient$19(ProgressCallback progressCallback) {
        this.val$callback = progressCallback;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
