/*
 * Runnable pairing a BaseCallback with an Exception; unlike ErrorCodeTask it carries no int code
 * into its native run.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class ExceptionTask implements Runnable {
    public final BaseCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(68);
    }

    public ExceptionTask(BaseCallback resultListener, Exception exc) {
        this.callback = resultListener;
        this.error = exc;
    }

    @Override
    public final native void run();
}
