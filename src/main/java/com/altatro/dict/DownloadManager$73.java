/*
 * Implements the String-typed BaseCallback interface while holding a raw listener. Because that
 * listener is raw, values passed on to it skip generic checks, so the compiler does not enforce
 * its expected result type.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

/**
 * Typed BaseCallback<String> wrapping a raw BaseCallback. Its native handlers decide what gets
 * forwarded.
 */
class DownloadManager$73 implements BaseCallback<String> {
    final DownloadManager downloadManager;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(491);
    }

    DownloadManager$73(final DownloadManager downloadManager, final BaseCallback listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception ex);

    @Override
    public native void onResult(final String s);
}
