/*
 * Receives an online dictionary lookup result and its success flag and moves them to the main
 * thread through AppExecutors. There it calls the client's loadOnlineDictResult, whichever thread
 * the lookup reported on.
 */
package com.altatro.dict.ui.widget.html;

import com.altatro.dict.OnlineDicData;

import app.codec.DictLookup;

import app.media.AppExecutors;

class ExplainWebViewClient$22 implements DictLookup.OnlineExplainCallback {
    final ExplainWebViewClient this$0;

    ExplainWebViewClient$22(final ExplainWebViewClient client) {
        this$0 = client;
    }

    @Override
    public void onResult(boolean success, OnlineDicData data) {
        ExplainWebViewClient$22 self = this;
        AppExecutors.instance.runOnMain(() -> self.this$0.loadOnlineDictResult(success, data));
    }
}
