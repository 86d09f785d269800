/*
 * ResultCallback placed between a DownloadManager operation and the caller's own ResultCallback.
 * The native onResult receives the success flag and message first, and it can reach the inner
 * callback through the callback field.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DownloadManager$68 implements ResultCallback {
    final DownloadManager downloadManager;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(664);
    }

    DownloadManager$68(final DownloadManager downloadManager, final ResultCallback callback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
    }

    @Override
    public native void onResult(final boolean success, final String message);
}
