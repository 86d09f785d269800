/*
 * OkHttp Callback that answers a ResultCallback with a success flag and a localized message. Six
 * static helpers each call onResult once with a fixed flag and a string resource looked up through
 * JniApi.getAppContext(), and only succeed passes true.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$70 implements Callback {
    final DownloadManager downloadManager;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(668);
    }

    DownloadManager$70(final DownloadManager downloadManager, final ResultCallback callback) {
        this.downloadManager = downloadManager;
        this.callback = callback;
    }

    /**
     * Sends false with request_failed. getString resolves the text for the context's current
     * configuration on every call; a null callback throws NullPointerException before any message
     * is built.
     */
    public static void failPrimary(final ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_failed));
    }

    /**
     * Sends false with request_rejected, the same pair that failSecondaryRetry sends.
     */
    public static void failSecondary(final ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_rejected));
    }

    /**
     * failTertiary and failQuaternary both send false with request_error, so a listener cannot
     * tell which of them reported.
     */
    public static void failTertiary(final ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_error));
    }

    public static void failQuaternary(final ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_error));
    }

    /**
     * The only helper that reports true, with its message taken from request_succeeded.
     */
    public static void succeed(final ResultCallback callback) {
        callback.onResult(true, JniApi.getAppContext().getString(R.string.request_succeeded));
    }

    /**
     * Identical in output to failSecondary: false with request_rejected.
     */
    public static void failSecondaryRetry(final ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_rejected));
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    /**
     * Unlike the sibling handlers, this onResponse declares no IOException in its signature.
     */
    @Override
    public native void onResponse(final Call call, final Response response);
}
