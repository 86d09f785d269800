package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

/**
 * Holds only the caller's listener and no DownloadManager.
 */
class DownloadManager$77 implements ResultListener<String> {
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(776);
    }

    DownloadManager$77(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener is allowed; the result is then dropped without throwing.
     */
    public static void deliverResult(ResultListener listener, String s) {
        if (listener != null) {
            listener.onResult(s);
        }
    }

    /**
     * Same null rule as deliverResult. The code and exception pass through unchanged.
     */
    public static void deliverFailure(ResultListener listener, int n, Exception ex) {
        if (listener != null) {
            listener.onFailure(n, ex);
        }
    }

    @Override
    public native void onFailure(final int errorCode, final Exception exception);

    @Override
    public native void onResult(final String response);
}
