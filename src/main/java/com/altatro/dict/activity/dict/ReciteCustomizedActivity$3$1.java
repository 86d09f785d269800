/*
 * Receives the progress, failure and final article result of an AiWriterBuilder request for
 * ReciteCustomizedActivity. It holds two activity references and a needOption flag, the same flag
 * that ReciteCustomizedActivity$3 captures. All three callbacks are native, so the Java class only
 * carries that captured state. The static initializer runs NativeUtil.classes2Ini0 before any
 * member is used.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class ReciteCustomizedActivity$3$1 implements AiWriterBuilder.AiWriterCallback {
    final ReciteCustomizedActivity this$0;
    final boolean $needOption;
    final ReciteCustomizedActivity this$1;

    static {
        NativeUtil.classes2Ini0(1644);
    }

    ReciteCustomizedActivity$3$1(ReciteCustomizedActivity reciteCustomizedActivity, boolean z, ReciteCustomizedActivity reciteCustomizedActivity2) {
        this.this$0 = reciteCustomizedActivity;
        this.$needOption = z;
        this.this$1 = reciteCustomizedActivity2;
    }

    @Override // com.altatro.dict.AiWriterBuilder.AiWriterCallback
    public native void onFailure(int i, Exception exc);

    @Override // com.altatro.dict.AiWriterBuilder.AiWriterCallback
    public native void onProgress(int i, String str);

    @Override // com.altatro.dict.AiWriterBuilder.AiWriterCallback
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);
}
