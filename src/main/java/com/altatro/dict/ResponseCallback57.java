/*
 * An OkHttp callback whose listener is a WordListCallback, which it holds with the DownloadManager
 * for its native handlers.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.WordListCallback;

import okhttp3.Call;
import okhttp3.Response;

class ResponseCallback57 implements okhttp3.Callback {
    final DownloadManager manager;
    final WordListCallback callback;

    static {
        NativeUtil.classes2Ini0(375);
    }

    /**
     * The listener is final, so each instance reports to exactly one WordListCallback.
     */
    ResponseCallback57(final DownloadManager manager, final WordListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
