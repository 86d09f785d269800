/*
 * Editor-action listener tied to one AIWordSentenceView; under Android's contract, returning true
 * from onEditorAction consumes the keyboard action and returning false lets the default handling
 * run.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class AIWordSentenceView$6 implements TextView.OnEditorActionListener {
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(138);
   }

   AIWordSentenceView$6(AIWordSentenceView view) {
      this.this$0 = view;
   }

   @Override
   public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
