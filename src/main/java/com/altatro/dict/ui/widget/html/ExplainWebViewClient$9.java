/*
 * Runs when a like or unlike request for a note returns. Whatever the success flag says, it
 * updates the locally stored like ids and reloads the customize info for the word and record type.
 * It stores that info as the client's current item, then redraws the note in the web view on the
 * main thread with the refreshed note text, like ids and study-word context.
 */
package com.altatro.dict.ui.widget.html;

import android.webkit.WebView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;

import app.codec.CustomizeManager;

import callbacks.ResultCallback;

import app.media.AppExecutors;

class ExplainWebViewClient$9 implements ResultCallback {
    final ExplainWebViewClient this$0;
    final DBIndex val$noteIdx;
    final String val$noteid;
    final boolean val$isLike;
    final WebView val$view;

    ExplainWebViewClient$9(final ExplainWebViewClient client, final DBIndex index, final String noteid, final boolean isLike,
            final WebView view) {
        this$0 = client;
        val$noteIdx = index;
        val$noteid = noteid;
        val$isLike = isLike;
        val$view = view;
    }

    @Override
    public void onResult(boolean success, String message) {
        // The local update runs whether or not the request reported success.
        CustomizeManager.updateLikeIds(val$noteIdx, val$noteid, val$isLike, false);
        DBIndex index = val$noteIdx;
        CustomizeListItem item = CustomizeManager.getCustomizeInfo(index.word, index.recordType);
        this$0.currentCusItem = item;
        ExplainWebViewClient$9 self = this;
        // The empty trailing callback means the result of the redraw is not used.
        AppExecutors.instance.runOnMain(() -> self.this$0.setNote(val$view, false, item.note, item.likeIds(),
                self.this$0.customizeContextJsonForCurrentStudyWord(), self.this$0.vocabContextJsonForCurrentStudyWord(),
                value -> {}));
    }
}
