/*
 * Handles an OkHttp call for a BaseCallback and carries a String stored as val$aesKey and a
 * fromUrl flag into its handlers, together with the owning DictApiClient.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$2 implements Callback {
    final DictApiClient this$0;
    final String val$aesKey;
    final boolean val$fromUrl;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(95);
    }

    /**
     * The parameter order differs from the field order: the String comes first, then the listener,
     * with the boolean last, so callers must pass the flag last.
     */
    DictApiClient$2(DictApiClient dictApiClient, String str, BaseCallback resultListener, boolean z) {
        this.this$0 = dictApiClient;
        this.val$aesKey = str;
        this.val$listener = resultListener;
        this.val$fromUrl = z;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
