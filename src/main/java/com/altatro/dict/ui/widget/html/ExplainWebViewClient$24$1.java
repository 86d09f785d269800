/*
 * Handles a click on the evaluation view's root: it stops all evaluation activity, then posts a
 * follow-up runnable to the root view.
 */
package com.altatro.dict.ui.widget.html;

import android.view.View;

class ExplainWebViewClient$24$1 implements View.OnClickListener {
    final ExplainWebViewClient$24 this$1;

    ExplainWebViewClient$24$1(final ExplainWebViewClient$24 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(View view) {
        this$1.this$0.evaluationHelper.stopAll();
        this$1.this$0.evaluationHelper.getRootView().post(new ExplainWebViewClient$24$1$1(this));
    }
}
