/*
 * Listener for ExplainWebViewClient page events, bound to one CardExplainView. It is told when the
 * explanation HTML finishes loading and when a pop-up view is requested.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class CardExplainView$5 implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final CardExplainView cardExplainView;

    static {
        NativeUtil.classes2Ini0(1928);
    }

    CardExplainView$5(final CardExplainView cardExplainView) {
        this.cardExplainView = cardExplainView;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
