/*
 * Holds a listener for an OkHttp call; OkHttp invokes exactly one of onFailure or onResponse for
 * each enqueued call, on a background thread rather than the Android main thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$15 implements Callback {
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(580);
    }

    DictApiClient$15(BaseCallback resultListener) {
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
