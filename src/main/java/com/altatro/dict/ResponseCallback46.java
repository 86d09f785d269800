/*
 * An OkHttp callback that keeps a DownloadManager and a BaseCallback for its natively implemented
 * handlers.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.BaseCallback;

import okhttp3.Response;
import okhttp3.Call;

class ResponseCallback46 implements okhttp3.Callback {
    final DownloadManager manager;
    final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(1671);
    }

    /**
     * Both references stay fixed for the instance's lifetime.
     */
    ResponseCallback46(final DownloadManager manager, final BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
