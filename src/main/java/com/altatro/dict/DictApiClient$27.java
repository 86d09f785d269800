/*
 * OkHttp Callback paired with the owning DictApiClient and a ResultCallback, whose onResult takes
 * a success flag and a message; OkHttp calls exactly one handler for each enqueued call, on a
 * background thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$27 implements Callback {
    final DictApiClient this$0;
    final ResultCallback val$callback;

    static {
        NativeUtil.classes2Ini0(380);
    }

    DictApiClient$27(DictApiClient dictApiClient, ResultCallback resultCallback) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
