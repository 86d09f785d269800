/*
 * BaseCallback<String> wrapping an optional raw listener and holding no DownloadManager. The two
 * static helpers forward a result or a failure only when the listener is non-null, so a null
 * listener silently drops the outcome.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class DownloadManager$77 implements BaseCallback<String> {
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(776);
    }

    DownloadManager$77(BaseCallback listener) {
        this.listener = listener;
    }

    public static void deliverResult(BaseCallback listener, String s) {
        if (listener != null) {
            listener.onResult(s);
        }
    }

    /**
     * Passes the code through unchanged: deliverFailure(l, 500, ex) calls l.onFailure(500, ex),
     * while with l null nothing happens and ex is not thrown.
     */
    public static void deliverFailure(BaseCallback listener, int n, Exception ex) {
        if (listener != null) {
            listener.onFailure(n, ex);
        }
    }

    @Override
    public native void onFailure(final int errorCode, final Exception exception);

    @Override
    public native void onResult(final String response);
}
