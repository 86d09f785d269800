/*
 * Runs on the UI thread after a fetch: card id -1 finishes with a null card, and any other id
 * loads the card into the view.
 */
package app.recite.ui2;

class ReciteCgView$2$1 implements Runnable {
   final ReciteCgView$2 this$0;

   ReciteCgView$2$1(final ReciteCgView$2 outer) {
      this.this$0 = outer;
   }

   @Override
   public void run() {
      if (this.this$0.this$0.card.id == -1) {
         this.this$0.val$cb.onResult(true, (Object)null);
      } else {
         this.this$0.this$0.loadCard(this.this$0.val$cb);
      }

   }
}
