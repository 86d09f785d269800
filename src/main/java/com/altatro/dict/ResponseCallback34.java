/*
 * An OkHttp callback for a DownloadManager request that reports to a BaseCallback. The native
 * onFailure and onResponse sit beside public static helpers, each of which makes exactly one call
 * on the callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import strings.StringDecoder;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Response;

class ResponseCallback34 implements okhttp3.Callback {
    final DownloadManager manager;
    final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(3);
    }

    ResponseCallback34(final DownloadManager manager, final BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Passes on the HTTP status and its message, for example 404 with the message "Not Found".
     */
    public static void failWithResponse(BaseCallback callback, Response response) {
        callback.onFailure(response.code(), new Exception(response.message()));
    }

    /**
     * Code 0 marks a failure that produced no HTTP status, and the IOException itself is passed
     * on.
     */
    public static void failWithIOException(BaseCallback callback, IOException e) {
        callback.onFailure(0, e);
    }

    /**
     * Keeps the response status code but takes the exception text from StringDecoder, not from the
     * response.
     */
    public static void failWithDecodedMessage(BaseCallback callback, Response response) {
        callback.onFailure(response.code(),
                new Exception(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Hands the string to onResult unchanged.
     */
    public static void deliverResult(BaseCallback callback, String result) {
        callback.onResult(result);
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
