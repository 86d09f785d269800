/*
 * Runnable that captures a BaseCallback and an okhttp Response at construction; its native run
 * works with that pair on whichever thread runs the task.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import okhttp3.Response;

public final class ResponseTask implements Runnable {
    public final BaseCallback callback;
    public final Response response;

    static {
        NativeUtil.classes2Ini0(1917);
    }

    public ResponseTask(BaseCallback resultListener, Response httpResponse) {
        this.callback = resultListener;
        this.response = httpResponse;
    }

    @Override
    public final native void run();
}
