/*
 * OkHttp Callback that links the owning DictApiClient to a BaseCallback listener; onResponse runs
 * for any HTTP status, so a 404 or 500 arrives there, and onFailure handles only calls that got no
 * response.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$31 implements Callback {
    final DictApiClient this$0;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(23);
    }

    DictApiClient$31(DictApiClient dictApiClient, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
