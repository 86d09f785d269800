/*
 * Completion handler for one OkHttp call made for a NetworkTask. The constructor sets all three
 * captured values once, and they never change afterwards, so whichever native handler OkHttp
 * invokes sees the same task and the same outgoing request.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.NetworkTask;

import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback that keeps the NetworkTask and an Request alongside its DownloadManager, so the
 * native handlers can see both.
 */
class DownloadManager$61 implements Callback {
    final DownloadManager downloadManager;
    /**
     * Despite its name, this field holds the NetworkTask, not an okhttp Request.
     */
    final NetworkTask request;
    /**
     * Despite its name, this is the outgoing okhttp3 Request, not a Response; it is kept so the
     * handlers can refer back to what was sent.
     */
    final Request apiResponse;

    static {
        NativeUtil.classes2Ini0(370);
    }

    DownloadManager$61(final DownloadManager downloadManager, final NetworkTask request, final Request apiResponse) {
        this.downloadManager = downloadManager;
        this.request = request;
        this.apiResponse = apiResponse;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
