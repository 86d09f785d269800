/*
 * Runnable holding a ResultCallback2 and an okhttp Response, each final and set in the
 * constructor, for the native run to use when the task executes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;

import callbacks.ResultCallback2;

public final class ResponseDispatchTask implements Runnable {
    public final ResultCallback2 callback;
    public final Response response;

    static {
        NativeUtil.classes2Ini0(81);
    }

    public ResponseDispatchTask(ResultCallback2 resultCallback2, Response httpResponse) {
        this.callback = resultCallback2;
        this.response = httpResponse;
    }

    @Override
    public final native void run();
}
