package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback that holds only its DownloadManager. Both outcome handlers are native.
 */
class DownloadManager$59 implements Callback {
    final DownloadManager downloadManager;

    static {
        // Runs once, on first use of the class, before any instance is built or any native method
        // is called.
        NativeUtil.classes2Ini0(376);
    }

    DownloadManager$59(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
