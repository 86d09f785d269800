/*
 * OkHttp Callback that captures three listeners of two interface types plus three strings. A
 * seven-argument constructor assigns them all once, and nothing reassigns them afterwards.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$69 implements Callback {
    final DownloadManager downloadManager;
    final ResultCallback2 callback;
    final String key;
    /**
     * successCallback and errorCallback share the ResultCallback type, so the compiler accepts
     * them in either order; they are the fourth and seventh constructor arguments.
     */
    final ResultCallback successCallback;
    final String value;
    /**
     * value and token are the fifth and sixth constructor arguments and both are String, so
     * swapping them at a call site still compiles.
     */
    final String token;
    final ResultCallback errorCallback;

    static {
        NativeUtil.classes2Ini0(400);
    }

    DownloadManager$69(final DownloadManager downloadManager, final ResultCallback2 callback, final String key, final ResultCallback successCallback, final String value, final String token,
            final ResultCallback errorCallback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
        this.key = key;
        this.successCallback = successCallback;
        this.value = value;
        this.token = token;
        this.errorCallback = errorCallback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
