package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ProgressCallback;

import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback that ties one request to the ProgressCallback it reports to. Both handlers are native.
 */
class DownloadManager$75 implements Callback {
    final DownloadManager downloadManager;
    final ProgressCallback callback;

    static {
        // Runs once, on first use of the class, before any constructor or native handler.
        NativeUtil.classes2Ini0(798);
    }

    DownloadManager$75(final DownloadManager downloadManager, final ProgressCallback callback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
