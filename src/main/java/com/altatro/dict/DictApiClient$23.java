/*
 * Receives a PromptDataModel.TopicModel or a failure through BaseCallback and holds a raw
 * BaseCallback listener, so the compiler does not fix the type of any value passed onward.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.codec.BaseCallback;

class DictApiClient$23 implements BaseCallback<PromptDataModel.TopicModel> {
    final DictApiClient this$0;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(1774);
    }

    DictApiClient$23(DictApiClient dictApiClient, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onResult(PromptDataModel.TopicModel topicModel);

    @Override
    public native void onFailure(int code, Exception e);
}
