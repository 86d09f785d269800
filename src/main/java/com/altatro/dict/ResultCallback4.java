/*
 * A BaseCallback<String> that sits between a string-producing step and another BaseCallback. Its
 * native onResult and onFailure can use the static helpers, which turn errors into code -1
 * failures or report a plain true.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import org.json.JSONException;

class ResultCallback4 implements BaseCallback<String> {
    final DownloadManager manager;
    final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(94);
    }

    ResultCallback4(final DownloadManager manager, final BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Keeps only the exception message, so a JSONException reading "bad" becomes onFailure(-1,
     * IOException("bad")) and its stack trace is not carried over.
     */
    public static void failWithJsonError(BaseCallback callback, JSONException exception) {
        callback.onFailure(-1, new IOException(exception.getMessage()));
    }

    /**
     * Same shape as the JSON case, so callers see code -1 and an IOException whatever the original
     * exception type.
     */
    public static void failWithException(BaseCallback callback, Exception error) {
        callback.onFailure(-1, new IOException(error.getMessage()));
    }

    /**
     * The callback is a raw type, so a Boolean reaches onResult where the wrapper itself receives
     * a String.
     */
    public static void deliverTrue(BaseCallback callback) {
        callback.onResult(true);
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
