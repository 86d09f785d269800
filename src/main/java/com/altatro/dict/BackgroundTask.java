/*
 * Holds a callback, an HTTP response and a query string as public final fields, so that the native
 * run() body can work on them whenever this Runnable is executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import okhttp3.Response;

public final class BackgroundTask implements Runnable {
    public final BaseCallback handler;
    public final Response request;
    public final String query;

    static {
        NativeUtil.classes2Ini0(835);
    }

    public BackgroundTask(BaseCallback baseCallback, Response httpResponse, String str) {
        this.handler = baseCallback;
        this.request = httpResponse;
        this.query = str;
    }

    @Override
    public final native void run();
}
