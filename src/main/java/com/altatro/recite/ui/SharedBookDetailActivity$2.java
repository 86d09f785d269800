package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import network.HttpResponse;

class SharedBookDetailActivity$2 implements BaseCallback<HttpResponse> {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(1);
    }

    SharedBookDetailActivity$2(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(HttpResponse result);
}
