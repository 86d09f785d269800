/*
 * Runnable holding a ResultCallback2 and an Exception, both final and set in the constructor, for
 * the native run to read when the task executes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class ExceptionNotifyTask implements Runnable {
    public final ResultCallback2 callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(158);
    }

    public ExceptionNotifyTask(ResultCallback2 resultCallback2, Exception exc) {
        this.callback = resultCallback2;
        this.error = exc;
    }

    @Override
    public final native void run();
}
