package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback that ties one request to the raw ResultListener it reports to. Both handlers are
 * native.
 */
class DownloadManager$7 implements Callback {
    final DownloadManager downloadManager;
    final ResultListener listener;

    static {
        // Runs once, on first use of the class, before any constructor or native handler.
        NativeUtil.classes2Ini0(80);
    }

    DownloadManager$7(final DownloadManager downloadManager, final ResultListener listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
