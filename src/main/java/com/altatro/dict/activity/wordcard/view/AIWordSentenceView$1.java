/*
 * Result callback bound to one AIWordSentenceView through this$0; its native onResult receives a
 * success flag and a message string.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AIWordSentenceView$1 implements ResultCallback {
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(153);
   }

   AIWordSentenceView$1(AIWordSentenceView view) {
      this.this$0 = view;
   }

   @Override
   public native void onResult(boolean success, String message);
}
