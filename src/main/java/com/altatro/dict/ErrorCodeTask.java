/*
 * Runnable capturing a BaseCallback, an int code and an Exception, the same argument types as
 * BaseCallback.onFailure, for the native run to use when executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class ErrorCodeTask implements Runnable {
    public final BaseCallback callback;
    public final int code;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(1921);
    }

    public ErrorCodeTask(BaseCallback resultListener, int i, Exception exc) {
        this.callback = resultListener;
        this.code = i;
        this.error = exc;
    }

    @Override
    public final native void run();
}
