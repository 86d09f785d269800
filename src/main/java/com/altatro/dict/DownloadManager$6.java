/*
 * OkHttp Callback that pairs a DownloadManager with the caller's ResultCallback. For each enqueued
 * call, OkHttp invokes one of the two native handlers: onFailure when no response arrived,
 * onResponse otherwise.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$6 implements Callback {
    final DownloadManager downloadManager;
    /**
     * The caller's listener, fixed at construction so the native handlers can reach it once the
     * call completes.
     */
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(87);
    }

    DownloadManager$6(final DownloadManager downloadManager, final ResultCallback callback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
