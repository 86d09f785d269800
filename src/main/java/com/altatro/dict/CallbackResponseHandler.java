/*
 * okhttp Callback that stores a DictApiClient and a BaseCallback listener; both native overrides,
 * onFailure for a call that could not complete and onResponse for a received HTTP response, have
 * these fields available.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class CallbackResponseHandler implements Callback {
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1872);
    }

    CallbackResponseHandler(final DictApiClient dictApiClient, final BaseCallback resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
