package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

public final class SimpleCallbackRunnable implements Runnable {
    public final ResultListener callback;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1185);
    }

    public SimpleCallbackRunnable(ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
