/*
 * okhttp Callback for an AI writer request that keeps a DictApiClient, a BaseCallback, an int and
 * a ResultCallback2 for its native onFailure and onResponse. Static helpers turn outcomes into
 * callback calls: an IOException becomes failure code 1101, any other Exception 1102, and an HTTP
 * response its status code, while results go to the ResultCallback2 flagged true.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

import callbacks.ResultCallback2;

class AiWriterResponseAdapter implements Callback {
    final int errorCode;
    final ResultCallback2 callback;
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1815);
    }

    public static void reportException(BaseCallback resultListener, Exception exception) {
        resultListener.onFailure(1102, exception);
    }

    /**
     * Reports success with a null response, so a receiver must handle null even when the flag is
     * true.
     */
    public static void notifyEmpty(ResultCallback2 resultCallback2) {
        resultCallback2.onResult(true, null);
    }

    public static void notifyResponse(ResultCallback2 resultCallback2, AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        resultCallback2.onResult(true, aiWriterResponse);
    }

    /**
     * The status code itself becomes the failure code, so a 404 response yields onFailure(404,
     * IOException(message)), apart from the 1101 and 1102 codes.
     */
    public static void reportResponseError(BaseCallback resultListener, Response httpResponse) {
        resultListener.onFailure(httpResponse.code(), new IOException(httpResponse.message()));
    }

    public static void notifySuccess(ResultCallback2 resultCallback2, AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        resultCallback2.onResult(true, aiWriterResponse);
    }

    public static void reportMessage(BaseCallback resultListener, Response httpResponse) {
        resultListener.onResult(httpResponse.message());
    }

    public static void reportIoFailure(BaseCallback resultListener, IOException iOException) {
        resultListener.onFailure(1101, iOException);
    }

    AiWriterResponseAdapter(final DictApiClient dictApiClient, final BaseCallback resultListener, final int i,
            final ResultCallback2 resultCallback2) {
        client = dictApiClient;
        listener = resultListener;
        errorCode = i;
        callback = resultCallback2;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
