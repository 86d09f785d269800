/*
 * Receives AI writer events for the recommend-article screen. A failure arrives with an error code
 * and an Exception, progress arrives with a length and a message, and the final article response
 * follows. All three handlers are native and act on the stored activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class ReciteWordRecommendArticleActivity$1 implements AiWriterBuilder.AiWriterCallback {
    final ReciteWordRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(223);
    }

    ReciteWordRecommendArticleActivity$1(ReciteWordRecommendArticleActivity reciteWordRecommendArticleActivity) {
        this.activity = reciteWordRecommendArticleActivity;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onProgress(int length, String msg);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse result);
}
