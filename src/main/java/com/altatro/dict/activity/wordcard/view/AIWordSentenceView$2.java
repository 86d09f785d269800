/*
 * Handles the outcome of an AiWriterBuilder request for an AIWordSentenceView: onResult receives
 * the response and onFailure receives a code and an exception, and both run natively. The static
 * handleResult and handleFailure pass their arguments unchanged to private static natives, so the
 * same handling can run without a callback instance.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

import kotlin.jvm.internal.Ref;

public final class AIWordSentenceView$2 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   /**
    * Kotlin mutable holder shared with the code that built this callback, so a listener placed in
    * it after construction is still seen here.
    */
   final Ref.ObjectRef $listener;
   final AIWordSentenceView this$0;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(152);
   }

   AIWordSentenceView$2(Ref.ObjectRef listener, AIWordSentenceView view) {
      this.$listener = listener;
      this.this$0 = view;
   }

   public static void handleResult(AiWriterBuilder.AiWriterResponse response, Ref.ObjectRef listener,
         AIWordSentenceView view) {
      ԫ(response, listener, view);
   }

   public static void handleFailure(AIWordSentenceView view, int code, Exception e) {
      ԩ(view, code, e);
   }

   private static final native void ԩ(AIWordSentenceView view, int code, Exception e);

   private static final native void ԫ(AiWriterBuilder.AiWriterResponse response, Ref.ObjectRef listener,
         AIWordSentenceView view);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse result);
}
