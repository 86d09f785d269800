/*
 * BaseCallback<String> that, like DownloadManager$77, keeps only a raw listener and no
 * DownloadManager.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class DownloadManager$79 implements BaseCallback<String> {
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(665);
    }

    DownloadManager$79(BaseCallback listener) {
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception ex);

    @Override
    public native void onResult(final String s);
}
