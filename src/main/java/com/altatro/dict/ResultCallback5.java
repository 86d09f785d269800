/*
 * Adapts the BaseCallback<String> interface to a callbacks.ResultCallback listener, with both
 * handler methods implemented natively.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

class ResultCallback5 implements BaseCallback<String> {
    final DownloadManager manager;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(85);
    }

    /**
     * The target listener is fixed at construction and is not checked for null.
     */
    ResultCallback5(final DownloadManager manager, final ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
