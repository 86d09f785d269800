/*
 * Receives the card from an asynchronous fetch, lazily loads it, stores it on the presenter and
 * stamps reciteStartTime with the current millis, then hops to the UI thread to bind it.
 */
package app.recite.ui2;

import com.altatro.recite.model.LandeZa;

import callbacks.ResultCallback2;

class LandeZaPresenter$1 implements ResultCallback2<LandeZa> {
   final LandeZaPresenter this$0;
   final ResultCallback2 val$callback;

   LandeZaPresenter$1(final LandeZaPresenter presenter, final ResultCallback2 callback) {
      this.this$0 = presenter;
      this.val$callback = callback;
   }

   @Override
   public void onResult(boolean success, LandeZa card) {
      card.lazyLoad();
      this.this$0.card = card;
      this.this$0.card.reciteStartTime = System.currentTimeMillis();
      // With no activity the card stays stored but is not bound.
      if (this.this$0.activity != null) {
         this.this$0.activity.runOnUiThread(new LandeZaPresenter$1$1(this));
      }

   }
}
