package com.altatro.dict.ui.widget.html;

/** Posted after the back key stopped a recording: puts the evaluation view back to its start state. */
class ExplainWebViewClient$24$2$1 implements Runnable {
    final ExplainWebViewClient$24$2 this$2;

    ExplainWebViewClient$24$2$1(final ExplainWebViewClient$24$2 outer) {
        this$2 = outer;
    }

    @Override
    public void run() {
        this$2.this$1.this$0.evaluationHelper.resetView();
    }
}
