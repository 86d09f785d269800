/*
 * Implements BaseCallback<String> around a ResultCallback and the owning DictApiClient, both
 * stored once by the constructor; onResult and onFailure are native methods bound through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

class DictApiClient$11 implements BaseCallback<String> {
    final DictApiClient this$0;
    final ResultCallback val$callback;

    static {
        NativeUtil.classes2Ini0(83);
    }

    DictApiClient$11(DictApiClient dictApiClient, ResultCallback resultCallback) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);
}
