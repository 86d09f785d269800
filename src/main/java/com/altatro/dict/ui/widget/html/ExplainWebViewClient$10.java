/*
 * Moves the explanation web view out of the way when the reader explain popup starts animating in.
 * It works out how much of the popup would cover the selected word, then scrolls the web view's
 * content up to as far as its current scroll position allows and translates the whole view down
 * for the rest. Both parts are stored in the client's readerExplainPopupScrollOffset and
 * readerExplainPopupTranslateOffset fields.
 */
package com.altatro.dict.ui.widget.html;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.utils.EuUtil;

import app.codec.ByteStringDecoder;

class ExplainWebViewClient$10 implements Animation.AnimationListener {
    final ExplainWebViewClient this$0;
    final ReaderExplainPopupView val$readerExplainPopupView;
    final int val$selectWordTop;

    ExplainWebViewClient$10(final ExplainWebViewClient client, final ReaderExplainPopupView view, final int selectWordTop) {
        this$0 = client;
        val$readerExplainPopupView = view;
        val$selectWordTop = selectWordTop;
    }

    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        View toolbar = (Toolbar) this$0.activity.findViewById(R.id.toolbar);
        // A missing toolbar counts as zero height, so the whole container height is measured
        // against the word.
        int toolbarHeight = toolbar == null ? 0 : toolbar.getHeight();
        int margin = EuUtil.dpToPx(this$0.activity, 15.0);
        int containerHeight = val$readerExplainPopupView.getContainerHeight();
        // How far the popup would cover the selected word; a zero container height falls back to 120dp
        int maxOffset = Math.max(0, (containerHeight == 0 ? EuUtil.dpToPx(120.0) : containerHeight) - toolbarHeight + margin - val$selectWordTop);
        // Example: container 600, toolbar 150, margin 45, word top 300 gives 600 - 150 + 45 - 300
        // = 195; a word lower than that gives 0, which resets both offsets with no animation.
        if (maxOffset <= 0) {
            this$0.readerExplainPopupScrollOffset = 0;
            this$0.readerExplainPopupTranslateOffset = 0.0F;
            return;
        }
        ExplainWebViewClient$10 self = this;
        // The split is read and applied inside a runnable posted to the web view, so the scroll
        // position is read when that runnable runs.
        this$0.mWebView.post(() -> {
            // Scroll the web view as far as it can, then translate it for the remainder
            int scrollY = self.this$0.mWebView.getScrollY();
            // Continuing the example, with scrollY 120 the scroll takes 120 and the translation
            // takes the remaining 75; with scrollY 300 the scroll takes all 195 and the
            // translation is 0.
            int scrollOffset = Math.min(scrollY, maxOffset);
            float translateOffset = Math.max(0, maxOffset - scrollOffset);
            self.this$0.readerExplainPopupScrollOffset = scrollOffset;
            self.this$0.readerExplainPopupTranslateOffset = translateOffset;
            if (scrollOffset > 0) {
                ObjectAnimator.ofInt(self.this$0.mWebView,
                        ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}), new int[]{scrollY, scrollY - scrollOffset})
                        .setDuration(300L).start();
            }
            if (translateOffset > 0.0F) {
                self.this$0.mWebView.animate().translationY(translateOffset).setDuration(300L).start();
            }
        });
    }
}
