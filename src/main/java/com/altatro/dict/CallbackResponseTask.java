/*
 * Runnable holding a ResultCallback2 and an okhttp Response, set once in the constructor; the
 * native run uses them when the task is executed, on whichever thread that is.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;

import callbacks.ResultCallback2;

public final class CallbackResponseTask implements Runnable {
    public final ResultCallback2 callback;
    public final Response response;

    static {
        NativeUtil.classes2Ini0(133);
    }

    public CallbackResponseTask(ResultCallback2 resultCallback2, Response httpResponse) {
        this.callback = resultCallback2;
        this.response = httpResponse;
    }

    @Override
    public final native void run();
}
