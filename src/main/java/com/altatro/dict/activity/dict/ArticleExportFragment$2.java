/*
 * Callback over a String result that keeps one ArticleExportFragment, so its native onResult and
 * onFailure, which gets an error code and exception, have that fragment to work on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class ArticleExportFragment$2 implements BaseCallback<String> {
    final ArticleExportFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(1446);
    }

    ArticleExportFragment$2(ArticleExportFragment articleExportFragment) {
        this.val$fragment = articleExportFragment;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
