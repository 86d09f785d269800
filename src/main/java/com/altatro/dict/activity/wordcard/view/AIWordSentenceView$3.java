/*
 * Plays the same request-outcome role as AIWordSentenceView$2, but it carries two shared holders,
 * a listener and an animListener, alongside the view. Results and failures are handled natively,
 * and handleResult and handleFailure are static entry points that pass every argument through
 * unchanged.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

import kotlin.jvm.internal.Ref;

public final class AIWordSentenceView$3 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIWordSentenceView this$0;
   final Ref.ObjectRef $listener;
   /**
    * Like $listener, this is a Kotlin Ref.ObjectRef whose element can be replaced after this
    * callback is built.
    */
   final Ref.ObjectRef $animListener;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(156);
   }

   AIWordSentenceView$3(AIWordSentenceView view, Ref.ObjectRef listener, Ref.ObjectRef animListener) {
      this.this$0 = view;
      this.$listener = listener;
      this.$animListener = animListener;
   }

   public static void handleResult(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response,
         Ref.ObjectRef listener, Ref.ObjectRef animListener) {
      ԫ(view, response, listener, animListener);
   }

   /**
    * Failure arguments come in the order code, view, exception, unlike the view-first order in
    * AIWordSentenceView$2 and $4.
    */
   public static void handleFailure(int code, AIWordSentenceView view, Exception e) {
      ԩ(code, view, e);
   }

   private static final native void ԩ(int code, AIWordSentenceView view, Exception e);

   private static final native void ԫ(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response,
         Ref.ObjectRef listener, Ref.ObjectRef animListener);

   @Override
   public native void onFailure(int code, Exception e);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse result);
}
