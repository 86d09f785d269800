/*
 * Opens the pronunciation evaluation bottom sheet for a dictionary entry. It stops any reading in
 * progress, then binds the entry to the evaluation helper and shows the sheet. The sheet and its
 * helper are built on first use and kept on the client, so later calls reuse them.
 */
package com.altatro.dict.ui.widget.html;

import android.app.Dialog;
import android.view.View;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;

import java.util.List;

import app.ui.DictReader;
import app.ui.PronunciationView;

import actions.ActionCallback;

class ExplainWebViewClient$24 implements ActionCallback<List<String>> {
    final ExplainWebViewClient this$0;
    final DBIndex val$dbIndex;

    ExplainWebViewClient$24(final ExplainWebViewClient client, final DBIndex index) {
        this$0 = client;
        val$dbIndex = index;
    }

    @Override
    public void onAction(List<String> list) {
        // A null index makes the action do nothing.
        if (val$dbIndex != null) {
            DictReader.getInstance2().stopReading();
            // The dismiss and click listeners are attached only when the sheet is first built, so
            // they are not stacked on reuse.
            if (this$0.wordEvaluationView == null) {
                View view = this$0.activity.getLayoutInflater().inflate(R.layout.word_evaluation_view, null, false);
                this$0.evaluationHelper = new PronunciationView(view);
                ExplainWebViewClient client = this$0;
                client.wordEvaluationView = new BaseBottomSheetDialog(client.activity, view);
                ExplainWebViewClient$24 self = this;
                // Dismissing the sheet in any way stops the evaluation, so recording or playback
                // does not outlive it.
                this$0.wordEvaluationView.setOnDismissListener(dialogInterface -> {
                    if (self.this$0.evaluationHelper != null) {
                        self.this$0.evaluationHelper.stopAll();
                    }
                });
                view.setOnClickListener(new ExplainWebViewClient$24$1(this));
            }
            // Binding runs on every call so a reused sheet shows the current entry.
            this$0.evaluationHelper.bindWord(this$0.activity, val$dbIndex);
            Dialog dialog = this$0.wordEvaluationView.showBottomSheet(1.0F);
            if (dialog != null) {
                // The back-key handler is attached to each dialog returned by showBottomSheet, and
                // skipped when no dialog is returned.
                dialog.setOnKeyListener(new ExplainWebViewClient$24$2(this));
            }
        }
    }
}
