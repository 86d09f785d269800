/*
 * Packs an okhttp Response, a BaseCallback and a string into final fields at construction, for a
 * Runnable whose run method is native; NativeUtil.classes2Ini0 runs once at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import okhttp3.Response;

public final class CallbackRunnable2 implements Runnable {
    public final Response session;
    public final BaseCallback callback;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1308);
    }

    public CallbackRunnable2(Response session, BaseCallback callback, String text) {
        this.session = session;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final native void run();
}
