package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

/**
 * Typed ResultListener<String> that wraps a raw listener and also keeps its DownloadManager for
 * the native handlers.
 */
class DownloadManager$8 implements ResultListener<String> {
    final DownloadManager downloadManager;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(78);
    }

    DownloadManager$8(final DownloadManager downloadManager, final ResultListener listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final String s);
}
