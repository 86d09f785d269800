/*
 * okhttp Callback storing a DictApiClient and a BaseCallback listener at construction; okhttp
 * calls either the native onFailure or onResponse for a call, and each has both fields to report
 * through.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class LookupResponseHandler implements Callback {
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1491);
    }

    LookupResponseHandler(final DictApiClient dictApiClient, final BaseCallback resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
