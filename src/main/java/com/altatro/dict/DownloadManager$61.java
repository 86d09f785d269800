package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.ExplainRequest;

import http.ApiResponse;
import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback that keeps the ExplainRequest and an ApiResponse alongside its DownloadManager, so the
 * native handlers can see both.
 */
class DownloadManager$61 implements Callback {
    final DownloadManager downloadManager;
    final ExplainRequest request;
    final ApiResponse apiResponse;

    static {
        // Runs once, on first use of the class, before any constructor or native handler.
        NativeUtil.classes2Ini0(370);
    }

    DownloadManager$61(final DownloadManager downloadManager, final ExplainRequest request, final ApiResponse apiResponse) {
        this.downloadManager = downloadManager;
        this.request = request;
        this.apiResponse = apiResponse;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
