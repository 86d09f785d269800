/*
 * Click handler for an answer text view: it shows the pressed color on the text and its tint, then
 * asks the shared reader to read the helper's dbIndex, with a callback that restores the normal
 * color when reading completes.
 */
package app.recite.ui2;

import android.view.View;
import android.widget.TextView;

import com.altatro.utils.EuUtil;

import app.ui.DictReader;

class ReciteAnswerHelper$2 implements View.OnClickListener {
   final TextView val$textView;
   final ReciteAnswerHelper this$0;

   ReciteAnswerHelper$2(final ReciteAnswerHelper helper, final TextView textView) {
      this.this$0 = helper;
      this.val$textView = textView;
   }

   @Override
   public void onClick(View view) {
      this.val$textView.setTextColor(this.this$0.pressedColor);
      EuUtil.tintTextView(this.val$textView, this.this$0.pressedColor, 0);
      DictReader.getInstance2().tryRead(this.this$0.dbIndex, new ReciteAnswerHelper$2$1(this));
   }
}
