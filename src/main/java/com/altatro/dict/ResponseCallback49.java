/*
 * An OkHttp callback that reports through a callbacks.ResultCallback and also holds a string value
 * and a separate Call for its native handlers.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class ResponseCallback49 implements okhttp3.Callback {
    final DownloadManager manager;
    final ResultCallback callback;
    final String value;
    /**
     * Kept alongside the Call that OkHttp passes to each handler method; the two need not be the
     * same object.
     */
    final Call task;

    static {
        NativeUtil.classes2Ini0(1743);
    }

    /**
     * All four arguments are stored as given, without null checks.
     */
    ResponseCallback49(final DownloadManager manager, final ResultCallback callback, final String value, final Call task) {
        this.manager = manager;
        this.callback = callback;
        this.value = value;
        this.task = task;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
