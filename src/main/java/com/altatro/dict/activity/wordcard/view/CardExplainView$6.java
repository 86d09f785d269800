/*
 * Lookup callback for one explanation load into a CardExplainView. It captures the target
 * ExplainWebView, the requested DBIndex and the sender string. It then receives either the
 * HtmlExplain result with an error flag, or the NetworkTask that was started.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.codec.DictLookup;
import dict.online.NetworkTask;

class CardExplainView$6 implements DictLookup.ExplainCallback {
    final CardExplainView cardExplainView;
    final ExplainWebView webView;
    final DBIndex item;
    final String sender;

    static {
        NativeUtil.classes2Ini0(1940);
    }

    CardExplainView$6(final CardExplainView cardExplainView, final ExplainWebView webView, final DBIndex item, final String sender) {
        this.cardExplainView = cardExplainView;
        this.webView = webView;
        this.item = item;
        this.sender = sender;
    }

    @Override
    public native void onResult(boolean error, DBIndex item, HtmlExplain result);

    /**
     * The NetworkTask given here is the kind that CardExplainView$6$1 holds alongside this
     * callback.
     */
    @Override
    public native void onStartNetworkExecute(NetworkTask request);
}
