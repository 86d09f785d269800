/*
 * Forwards study rating changes reported by an ExplainWebView to the CardExplainView it was built
 * with; the handler has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;

class CardExplainView$1 implements ExplainWebView.ExplainWebViewCallback {
    final CardExplainView cardExplainView;

    static {
        NativeUtil.classes2Ini0(1934);
    }

    CardExplainView$1(final CardExplainView cardExplainView) {
        this.cardExplainView = cardExplainView;
    }

    @Override
    public native void onStudyRatingChanged();
}
