package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import okhttp3.Response;

class SharedBookDetailActivity$2 implements BaseCallback<Response> {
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
    public native void onResult(Response result);
}
