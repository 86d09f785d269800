/*
 * Outcome callback for an AiWriterBuilder request that needs only the AIWordSentenceView and no
 * listener holder. onResult and onFailure are native, and the static handleResult and
 * handleFailure forward their arguments unchanged to private static natives.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AIWordSentenceView$4 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(155);
   }

   AIWordSentenceView$4(AIWordSentenceView view) {
      this.this$0 = view;
   }

   public static void handleFailure(AIWordSentenceView view, int code, Exception e) {
      ԩ(view, code, e);
   }

   /**
    * The response comes before the view here, the reverse of handleFailure's view-first order.
    */
   public static void handleResult(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view) {
      ԫ(response, view);
   }

   private static final native void ԩ(AIWordSentenceView view, int code, Exception e);

   private static final native void ԫ(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse result);
}
