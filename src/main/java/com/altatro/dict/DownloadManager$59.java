/*
 * OkHttp Callback whose only state is the DownloadManager passed to its constructor. Both outcome
 * handlers are native methods, and the static block calls NativeUtil.classes2Ini0 once, when the
 * class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$59 implements Callback {
    final DownloadManager downloadManager;

    static {
        NativeUtil.classes2Ini0(376);
    }

    DownloadManager$59(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
