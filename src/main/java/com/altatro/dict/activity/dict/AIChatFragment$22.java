/*
 * Handles an AI writer request tied to one message position in AIChatFragment. It keeps the
 * fragment, that index and the request, so the native handlers can target that message. This
 * differs from reading the fragment's current index when the reply arrives.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AIChatFragment$22 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIChatFragment this$0;
   /**
    * Message index fixed when this callback is constructed.
    */
   final int $index;
   final AiWriterBuilder.AiWriterRequest $request;

   static {
      NativeUtil.classes2Ini0(1154);
   }

   AIChatFragment$22(AIChatFragment fragment, int index, AiWriterBuilder.AiWriterRequest request) {
      this.this$0 = fragment;
      this.$index = index;
      this.$request = request;
   }

   /**
    * Static bridge to the private native lambda, taking the index and request explicitly.
    */
   public static void runResultLambda0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int index,
         AiWriterBuilder.AiWriterRequest request) {
      onResult$lambda$0(fragment, response, index, request);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int index, AiWriterBuilder.AiWriterRequest request);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public native void onFailure(int code, Exception error);
}
