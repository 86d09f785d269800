/*
 * Implements callbacks.ResultCallback by receiving a boolean status and a string, and holds a
 * message for its native onResult.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class ResultCallback58 implements ResultCallback {
    final DownloadManager manager;
    final String message;

    static {
        NativeUtil.classes2Ini0(356);
    }

    /**
     * The message is stored as given for later use by onResult.
     */
    ResultCallback58(final DownloadManager manager, final String message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public native void onResult(final boolean status, final String result);
}
