/*
 * Runnable posted to the UI thread once a card has arrived: if the presenter still has an
 * activity, it binds the stored card and hands on the original callback.
 */
package app.recite.ui2;

import com.altatro.dict.R;

class LandeZaPresenter$1$1 implements Runnable {
   final LandeZaPresenter$1 this$1;

   LandeZaPresenter$1$1(final LandeZaPresenter$1 outer) {
      this.this$1 = outer;
   }

   @Override
   public void run() {
      if (this.this$1.this$0.activity != null) {
         this.this$1.this$0.activity.findViewById(R.id.recite_card_content);
         LandeZaPresenter$1 outer = this.this$1;
         outer.this$0.bindCard(this.this$1.this$0.card, outer.val$callback);
      }

   }
}
