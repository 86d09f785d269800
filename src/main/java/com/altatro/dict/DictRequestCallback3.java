package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictRequestCallback3 implements HttpCallback {
    final DictApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1458);
    }

    DictRequestCallback3(final DictApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    native public void onResponse(final EvalTask call, final HttpResponse rep) throws IOException;

    @Override
    native public void onFailure(final EvalTask call, final IOException ioe);
}
