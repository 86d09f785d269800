/*
 * A BaseCallback<String> with native handlers that holds a Class object alongside the
 * DownloadManager and the outer callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class ResultCallback53 implements BaseCallback<String> {
    final DownloadManager manager;
    /**
     * Stored unchanged and available to onResult and onFailure.
     */
    final Class clazz;
    final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(377);
    }

    ResultCallback53(final DownloadManager manager, final Class clazz, final BaseCallback callback) {
        this.manager = manager;
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
