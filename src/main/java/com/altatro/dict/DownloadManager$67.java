/*
 * Receives either a String result or a failure with a status code, through two native methods. The
 * constructor sets the single manager reference, and it never changes afterwards.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

/**
 * BaseCallback<String> that holds no caller listener, only its DownloadManager.
 */
class DownloadManager$67 implements BaseCallback<String> {
    final DownloadManager downloadManager;

    static {
        NativeUtil.classes2Ini0(398);
    }

    DownloadManager$67(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception e);

    @Override
    public native void onResult(final String s);
}
