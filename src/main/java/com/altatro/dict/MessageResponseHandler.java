/*
 * okhttp Callback whose result target is a ResultCallback rather than a BaseCallback; the
 * DictApiClient and that callback are fixed in the constructor for the native onFailure and
 * onResponse.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class MessageResponseHandler implements Callback {
    final ResultCallback callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(770);
    }

    MessageResponseHandler(final DictApiClient dictApiClient, final ResultCallback resultCallback) {
        client = dictApiClient;
        callback = resultCallback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
