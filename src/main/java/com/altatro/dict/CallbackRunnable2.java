package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

import http.HttpResponse;

public final class CallbackRunnable2 implements Runnable {
    public final HttpResponse session;
    public final ResultListener callback;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1308);
    }

    public CallbackRunnable2(HttpResponse session, ResultListener callback, String text) {
        this.session = session;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final native void run();
}
