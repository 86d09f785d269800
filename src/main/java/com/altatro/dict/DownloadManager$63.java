package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.OlnExplainCallback;

import http.ApiResponse;
import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback that keeps an OlnExplainCallback and an ApiResponse together, so the native handlers
 * can reach both.
 */
class DownloadManager$63 implements Callback {
    final DownloadManager downloadManager;
    final OlnExplainCallback callback;
    final ApiResponse apiResponse;

    static {
        // Runs once, on first use of the class, before any constructor or native handler.
        NativeUtil.classes2Ini0(368);
    }

    DownloadManager$63(final DownloadManager downloadManager, final OlnExplainCallback callback, final ApiResponse apiResponse) {
        this.downloadManager = downloadManager;
        this.callback = callback;
        this.apiResponse = apiResponse;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
