/*
 * okhttp Callback that binds a DictApiClient and a BaseCallback listener at construction; both
 * native overrides, onFailure and onResponse, can reach them for the call this handler is enqueued
 * with.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class ResponseErrorHandler implements Callback {
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1489);
    }

    ResponseErrorHandler(final DictApiClient dictApiClient, final BaseCallback resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
