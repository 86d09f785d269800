/*
 * This item-chosen callback receives four strings and a flag, the same shape that generateArticle
 * accepts. It handles the choice in native code with the activity stored at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.ui.ItemCallback;

public final class ReciteWordRecommendArticleActivity$3 implements ItemCallback {
    final ReciteWordRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(224);
    }

    ReciteWordRecommendArticleActivity$3(ReciteWordRecommendArticleActivity reciteWordRecommendArticleActivity) {
        this.activity = reciteWordRecommendArticleActivity;
    }

    @Override
    public native void onItemChosen(String value, String value2, String value3, String value4, boolean flag);
}
