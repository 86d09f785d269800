/*
 * Takes a String result or a failure code and exception for an outer BaseCallback, keeping that
 * listener and the owning DictApiClient in fields fixed at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class DictApiClient$25 implements BaseCallback<String> {
    final DictApiClient this$0;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(1482);
    }

    DictApiClient$25(DictApiClient dictApiClient, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onResult(String str);

    @Override
    public native void onFailure(int code, Exception e);
}
