/*
 * Callback for the asynchronous next-card fetch: it stores the fetched card on the view, then
 * moves to the UI thread, where the card is either loaded or reported as missing.
 */
package app.recite.ui2;

import com.altatro.recite.model.LandeZa;

import callbacks.ResultCallback2;

class ReciteCgView$2 implements ResultCallback2<LandeZa> {
   final ReciteCgView this$0;
   final ResultCallback2 val$cb;

   ReciteCgView$2(final ReciteCgView view, final ResultCallback2 callback) {
      this.this$0 = view;
      this.val$cb = callback;
   }

   @Override
   public void onResult(boolean success, LandeZa card) {
      this.this$0.card = card;
      this.this$0.activity.runOnUiThread(new ReciteCgView$2$1(this));
   }
}
