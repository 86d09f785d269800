/*
 * Callback that showExportDialog hands to AiWriterBuilder.generateArticle. It keeps the fragment,
 * the progress dialog that call opened and the all flag, so the native result, failure and
 * progress handlers can reach all three once the request reports back.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class ArticleExportFragment$1 implements AiWriterBuilder.AiWriterCallback {
    final ArticleExportFragment val$fragment;
    final boolean val$all;
    final ProgressDialog val$dialog;

    static {
        // Runs once when the class is first loaded, before any constructor or handler here is
        // used.
        NativeUtil.classes2Ini0(1448);
    }

    ArticleExportFragment$1(ArticleExportFragment articleExportFragment, ProgressDialog progressDialog, boolean all) {
        this.val$fragment = articleExportFragment;
        this.val$dialog = progressDialog;
        this.val$all = all;
    }

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onProgress(int type, String data);
}
