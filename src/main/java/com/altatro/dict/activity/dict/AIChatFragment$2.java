/*
 * Handles the response to an AI writer request from AIChatFragment, keeping the fragment and the
 * request it answers. Both result and failure are native. The request is carried along so the
 * handler knows what was asked.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AIChatFragment$2 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIChatFragment this$0;
   final AiWriterBuilder.AiWriterRequest $request;

   static {
      NativeUtil.classes2Ini0(762);
   }

   AIChatFragment$2(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request) {
      this.this$0 = fragment;
      this.$request = request;
   }

   /**
    * Public static bridge to the private native lambda. The fragment and request are passed
    * explicitly because the lambda is static.
    */
   public static void runResultLambda0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
         AiWriterBuilder.AiWriterRequest request) {
      onResult$lambda$0(fragment, response, request);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public native void onFailure(int code, Exception error);
}
