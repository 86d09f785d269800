/*
 * Listener for the end of a word-card voice: while the presenter's activity is alive, it re-binds
 * the given sentence views through the main handler, so binding runs on the main thread whatever
 * thread reports the finish.
 */
package app.recite.ui2;

import app.wordcard.callback.WordCardVoice;

import app.ui.HostCheck;

import app.recite.ui2.LandeZaViews;

import app.media.AppExecutors;

class LandeZaPresenter$2 implements WordCardVoice.FinishListener {
   final LandeZaPresenter this$0;
   final LandeZaViews val$sentenceViews;

   LandeZaPresenter$2(final LandeZaPresenter presenter, final LandeZaViews sentenceViews) {
      this.this$0 = presenter;
      this.val$sentenceViews = sentenceViews;
   }

   @Override
   public void onFinished() {
      if (HostCheck.isActivityAlive(this.this$0.activity)) {
         AppExecutors.mainHandler.post(() -> {
            this.this$0.bindSentenceList(this.val$sentenceViews);
         });
      }
   }
}
