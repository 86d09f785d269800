/*
 * Key listener for the evaluation dialog that takes over the back key while a recording is
 * running. It stops the evaluation and posts a follow-up runnable to the root view. In any other
 * state the dialog handles the key as usual.
 */
package com.altatro.dict.ui.widget.html;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExplainWebViewClient$24$2 implements DialogInterface.OnKeyListener {
    final ExplainWebViewClient$24 this$1;

    ExplainWebViewClient$24$2(final ExplainWebViewClient$24 outer) {
        this$1 = outer;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back key while recording stops the evaluation instead of closing the dialog
        if (keyCode == 4 && this$1.this$0.evaluationHelper.isRecording()) {
            this$1.this$0.evaluationHelper.stopAll();
            this$1.this$0.evaluationHelper.getRootView().post(new ExplainWebViewClient$24$2$1(this));
            // Returning true consumes the key so the dialog stays open; the false below leaves
            // other keys and a back press when not recording to the dialog.
            return true;
        }
        return false;
    }
}
