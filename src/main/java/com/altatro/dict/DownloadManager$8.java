package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

/**
 * Typed BaseCallback<String> that wraps a raw listener and also keeps its DownloadManager for
 * the native handlers.
 */
class DownloadManager$8 implements BaseCallback<String> {
    final DownloadManager downloadManager;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(78);
    }

    DownloadManager$8(final DownloadManager downloadManager, final BaseCallback listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final String s);
}
