/*
 * An OkHttp callback that reports to a callbacks.ResultCallback, which takes a boolean status and
 * a string, rather than to a BaseCallback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Call;
import okhttp3.Response;

class ResponseCallback50 implements okhttp3.Callback {
    final DownloadManager manager;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1420);
    }

    /**
     * Both references stay fixed for the life of the instance.
     */
    ResponseCallback50(final DownloadManager manager, final ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
