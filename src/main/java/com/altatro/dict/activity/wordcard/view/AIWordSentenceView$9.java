/*
 * Handles an AiTranslator.AIChatItem result or a failure for one AIWordSentenceView, both
 * natively, with the static handleResult and handleFailure forwarding to private static natives.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import app.ui.AiTranslator;

public final class AIWordSentenceView$9 implements BaseCallback<AiTranslator.AIChatItem> {
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(131);
   }

   AIWordSentenceView$9(AIWordSentenceView view) {
      this.this$0 = view;
   }

   public static void handleResult(AIWordSentenceView view, AiTranslator.AIChatItem item) {
      ԫ(view, item);
   }

   /**
    * Takes only the view and the exception, so a failure code given to onFailure is not carried
    * through this entry point.
    */
   public static void handleFailure(AIWordSentenceView view, Exception e) {
      ԩ(view, e);
   }

   private static final native void ԩ(AIWordSentenceView view, Exception e);

   private static final native void ԫ(AIWordSentenceView view, AiTranslator.AIChatItem item);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiTranslator.AIChatItem result);
}
