/*
 * OkHttp Callback that carries a key, a value, a boolean flag and a ResultCallback for one call,
 * all fixed at construction. The natively implemented handlers have every captured value available
 * when they answer the ResultCallback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$65 implements Callback {
    final DownloadManager downloadManager;
    final String key;
    final boolean ignoreResult;
    final ResultCallback callback;
    final String value;

    static {
        NativeUtil.classes2Ini0(373);
    }

    /**
     * The two String parameters sit on either side of the flag and the callback (key first, value
     * last), so a swap at a call site still compiles.
     */
    DownloadManager$65(final DownloadManager downloadManager, final String key, final boolean ignoreResult, final ResultCallback callback, final String value) {
        this.downloadManager = downloadManager;
        this.key = key;
        this.ignoreResult = ignoreResult;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
