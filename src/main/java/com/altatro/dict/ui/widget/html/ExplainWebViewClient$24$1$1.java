package com.altatro.dict.ui.widget.html;

/** Posted after a tap on the evaluation view stopped everything: puts the view back to its start state. */
class ExplainWebViewClient$24$1$1 implements Runnable {
    final ExplainWebViewClient$24$1 this$2;

    ExplainWebViewClient$24$1$1(final ExplainWebViewClient$24$1 outer) {
        this$2 = outer;
    }

    @Override
    public void run() {
        this$2.this$1.this$0.evaluationHelper.resetView();
    }
}
