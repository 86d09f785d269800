/*
 * okhttp Callback that reports to a ResultCallback2 rather than a BaseCallback; the DictApiClient
 * and that callback are set in the constructor and used by the native onFailure and onResponse.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Call;

import okhttp3.Callback;

import okhttp3.Response;

import callbacks.ResultCallback2;

class ResultForwardHandler implements Callback {
    final ResultCallback2 callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(1030);
    }

    ResultForwardHandler(final DictApiClient dictApiClient, final ResultCallback2 resultCallback2) {
        client = dictApiClient;
        callback = resultCallback2;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
