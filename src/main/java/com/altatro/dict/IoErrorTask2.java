/*
 * Runnable pairing a BaseCallback with an IOException; the field type lets only I/O failures be
 * carried into the native run, unlike ExceptionTask, which takes any Exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

public final class IoErrorTask2 implements Runnable {
    public final BaseCallback callback;
    public final IOException error;

    static {
        NativeUtil.classes2Ini0(246);
    }

    public IoErrorTask2(BaseCallback resultListener, IOException iOException) {
        this.callback = resultListener;
        this.error = iOException;
    }

    @Override
    public final native void run();
}
