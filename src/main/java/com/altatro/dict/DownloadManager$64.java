/*
 * Reports one OkHttp call to a raw BaseCallback. The native handlers sit beside two static helpers
 * that map outcomes onto a listener, and both helpers report failures with status code 0 rather
 * than the HTTP code.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$64 implements Callback {
    final DownloadManager downloadManager;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(290);
    }

    DownloadManager$64(final DownloadManager downloadManager, final BaseCallback listener) {
        this.downloadManager = downloadManager;
        this.listener = listener;
    }

    // Delivers the body as a result, or as a failure when the response was not successful.
    public static void dispatchResult(final Response response, final BaseCallback listener, final String body) {
        // isSuccessful is true only for HTTP codes 200 to 299, so redirects and errors fall
        // through to the failure branch.
        if (response.isSuccessful()) {
            listener.onResult(body);
            return;
        }
        // For a 404 whose body is "not found", the listener gets onFailure(0, new IOException("not
        // found")), so the HTTP status itself is never passed on.
        listener.onFailure(0, new IOException(body));
    }

    /**
     * Forwards a transport error unchanged, also with status code 0, so a listener cannot tell it
     * from a non-2xx response by code alone.
     */
    public static void failWith(final BaseCallback listener, final IOException e) {
        listener.onFailure(0, e);
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
