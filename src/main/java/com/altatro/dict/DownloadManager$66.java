/*
 * Runnable pairing a DownloadManager with a ResultCallback. Its nested classes keep a reference
 * back to this instance, so work they do later reaches the same manager and callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DownloadManager$66 implements Runnable {
    final DownloadManager downloadManager;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(309);
    }

    DownloadManager$66(final DownloadManager downloadManager, final ResultCallback callback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
    }

    @Override
    public native void run();
}
