package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;
import http.HttpCallback;
import http.HttpResponse;

class DictRequestCallback8 implements HttpCallback {
    final DictApi api;
    final ResultListener callback;

    static {
        NativeUtil.classes2Ini0(1443);
    }

    DictRequestCallback8(final DictApi api, final ResultListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    native public void onResponse(final EvalTask call, final HttpResponse rep) throws IOException;

    @Override
    native public void onFailure(final EvalTask call, final IOException ioe);
}
