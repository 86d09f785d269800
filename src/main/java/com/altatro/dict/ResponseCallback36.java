/*
 * An OkHttp callback that holds only the DownloadManager; its failure and response handling are
 * native methods.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

class ResponseCallback36 implements okhttp3.Callback {
    final DownloadManager manager;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes2Ini0(1);
    }

    ResponseCallback36(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
