/*
 * Completion handler for one OkHttp call whose outcome belongs to an OlnExplainCallback. The
 * constructor fixes the listener and the sent request together, so both native handlers work from
 * the same pair for this call.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.OlnExplainCallback;

import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback that keeps an OlnExplainCallback and an Request together, so the native handlers
 * can reach both.
 */
class DownloadManager$63 implements Callback {
    final DownloadManager downloadManager;
    /**
     * The listener for this call's outcome; the constructor takes it before the request, so keep
     * that argument order when changing the constructor.
     */
    final OlnExplainCallback callback;
    /**
     * The okhttp3 Request that was sent, stored under the name apiResponse; it is a Request, not a
     * Response.
     */
    final Request apiResponse;

    static {
        NativeUtil.classes2Ini0(368);
    }

    DownloadManager$63(final DownloadManager downloadManager, final OlnExplainCallback callback, final Request apiResponse) {
        this.downloadManager = downloadManager;
        this.callback = callback;
        this.apiResponse = apiResponse;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
