/*
 * okhttp Callback that keeps a DictApiClient and a BaseCallback listener for its two native
 * overrides; both fields are final, so one handler instance serves one listener for its whole
 * lifetime.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

class FailureForwardHandler implements Callback {
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(1942);
    }

    FailureForwardHandler(final DictApiClient dictApiClient, final BaseCallback resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
