package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.ResultListener;

import http.EvalTask;

import http.HttpCallback;

import http.HttpResponse;

import callbacks.ResultCallback2;

/**
 * HTTP callback for an AI writer request. The static helpers give each outcome one fixed form:
 * transport errors go to listener with a code, and results go to callback with true.
 */
class AiWriterResponseAdapter implements HttpCallback {
    final int errorCode;
    final ResultCallback2 callback;
    final DictApiClient client;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(1815);
    }

    /**
     * Non-IO exceptions get code 1102, so callers can tell them apart from IOException failures,
     * which get 1101.
     */
    public static void reportException(ResultListener resultListener, Exception exception) {
        resultListener.onFailure(1102, exception);
    }

    /**
     * Reports success with a null response, so callback must accept null when the flag is true.
     */
    public static void notifyEmpty(ResultCallback2 resultCallback2) {
        resultCallback2.onResult(true, null);
    }

    public static void notifyResponse(ResultCallback2 resultCallback2, AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        resultCallback2.onResult(true, aiWriterResponse);
    }

    /**
     * Uses the HTTP status code as the failure code and wraps the response message in an
     * IOException.
     */
    public static void reportResponseError(ResultListener resultListener, HttpResponse httpResponse) {
        resultListener.onFailure(httpResponse.code(), new IOException(httpResponse.message()));
    }

    public static void notifySuccess(ResultCallback2 resultCallback2, AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        resultCallback2.onResult(true, aiWriterResponse);
    }

    public static void reportMessage(ResultListener resultListener, HttpResponse httpResponse) {
        resultListener.onResult(httpResponse.message());
    }

    public static void reportIoFailure(ResultListener resultListener, IOException iOException) {
        resultListener.onFailure(1101, iOException);
    }

    AiWriterResponseAdapter(final DictApiClient dictApiClient, final ResultListener resultListener, final int i,
            final ResultCallback2 resultCallback2) {
        client = dictApiClient;
        listener = resultListener;
        errorCode = i;
        callback = resultCallback2;
    }

    @Override
    public native void onFailure(EvalTask call, IOException e);

    @Override
    public native void onResponse(EvalTask call, HttpResponse response) throws IOException;
}
