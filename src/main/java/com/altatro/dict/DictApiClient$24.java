/*
 * Passes a PromptDataModel result or a failure straight through to the stored listener without
 * changing either, so the caller sees the same object, code and exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.codec.BaseCallback;

class DictApiClient$24 implements BaseCallback<PromptDataModel> {
    final DictApiClient this$0;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(1494);
    }

    DictApiClient$24(DictApiClient dictApiClient, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public void onResult(PromptDataModel promptDataModel) {
        // Because the listener is a raw BaseCallback, the model passes without a type check; a
        // null listener throws NullPointerException here.
        val$listener.onResult(promptDataModel);
    }

    @Override
    public void onFailure(int code, Exception e) {
        val$listener.onFailure(code, e);
    }
}
