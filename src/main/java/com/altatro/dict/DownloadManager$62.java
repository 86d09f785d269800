package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback that ties one request to the raw BaseCallback it reports to. Both handlers are
 * native.
 */
class DownloadManager$62 implements Callback {
    final DownloadManager downloadManager;
    final BaseCallback listener;

    static {
        // Runs once, on first use of the class, before any constructor or native handler.
        NativeUtil.classes2Ini0(335);
    }

    DownloadManager$62(final DownloadManager downloadManager, final BaseCallback listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
