package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

import app.chat.base.u2bdu2bb;

public final class AIWordSentenceView$2 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final u2bdu2bb.u2bb $listener;
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(152);
   }

   AIWordSentenceView$2(u2bdu2bb.u2bb listener, AIWordSentenceView view) {
      this.$listener = listener;
      this.this$0 = view;
   }

   public static void handleResult(AiWriterBuilder.AiWriterResponse response, u2bdu2bb.u2bb listener,
         AIWordSentenceView view) {
      ԫ(response, listener, view);
   }

   public static void handleFailure(AIWordSentenceView view, int code, Exception e) {
      ԩ(view, code, e);
   }

   private static final native void ԩ(AIWordSentenceView view, int code, Exception e);

   private static final native void ԫ(AiWriterBuilder.AiWriterResponse response, u2bdu2bb.u2bb listener,
         AIWordSentenceView view);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse result);
}
