package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

public final class CodeErrorCallbackRunnable implements Runnable {
    public final ResultListener callback;
    public final int code;
    public final Exception error;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1181);
    }

    public CodeErrorCallbackRunnable(ResultListener callback, int code, Exception error) {
        this.callback = callback;
        this.code = code;
        this.error = error;
    }

    @Override
    public final native void run();
}
