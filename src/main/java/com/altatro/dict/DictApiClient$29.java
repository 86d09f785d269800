/*
 * Handles an OkHttp call for two BaseCallback listeners and an isInit flag, all captured together
 * with the owning DictApiClient; the two listeners are kept as separate fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$29 implements Callback {
    final DictApiClient this$0;
    final boolean val$isInit;
    final BaseCallback val$listener;
    final BaseCallback val$listener1;

    static {
        NativeUtil.classes2Ini0(31);
    }

    /**
     * The first BaseCallback argument is stored as val$listener and the second as val$listener1,
     * so swapping the arguments swaps which listener the handlers see under each name.
     */
    DictApiClient$29(DictApiClient dictApiClient, boolean z, BaseCallback resultListener, BaseCallback resultListener2) {
        this.this$0 = dictApiClient;
        this.val$isInit = z;
        this.val$listener = resultListener;
        this.val$listener1 = resultListener2;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
