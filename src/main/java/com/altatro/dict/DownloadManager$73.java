package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

/**
 * Typed ResultListener<String> wrapping a raw ResultListener. Its native handlers decide what gets
 * forwarded.
 */
class DownloadManager$73 implements ResultListener<String> {
    final DownloadManager downloadManager;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(491);
    }

    DownloadManager$73(final DownloadManager downloadManager, final ResultListener listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception ex);

    @Override
    public native void onResult(final String s);
}
