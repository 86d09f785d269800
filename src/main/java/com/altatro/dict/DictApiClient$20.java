/*
 * Adapts one ResultCallback to another. Its onResult takes a success flag and a message, and the
 * owning DictApiClient and the outer callback are kept for the native handler.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DictApiClient$20 implements ResultCallback {
    final DictApiClient this$0;
    final ResultCallback val$callback;

    static {
        NativeUtil.classes2Ini0(1676);
    }

    DictApiClient$20(DictApiClient dictApiClient, ResultCallback resultCallback) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback;
    }

    @Override
    public native void onResult(boolean success, String msg);
}
