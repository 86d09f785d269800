/*
 * Completion callback for a read request: whatever the outcome or result string, it restores the
 * answer text view's color and tint to the helper's normal color.
 */
package app.recite.ui2;

import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;

class ReciteAnswerHelper$2$1 implements ResultCallback {
   final ReciteAnswerHelper$2 this$0;

   ReciteAnswerHelper$2$1(final ReciteAnswerHelper$2 outer) {
      this.this$0 = outer;
   }

   @Override
   public void onResult(boolean success, String result) {
      this.this$0.val$textView.setTextColor(this.this$0.this$0.normalColor);
      ReciteAnswerHelper$2 outer = this.this$0;
      EuUtil.tintTextView(outer.val$textView, outer.this$0.normalColor, 0);
   }
}
