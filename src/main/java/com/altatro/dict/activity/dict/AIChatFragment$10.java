/*
 * Handles the response to an AI writer request sent from AIChatFragment, keeping the fragment and
 * the request. A successful result goes to the native onResult. A failure is handled in Java and
 * ends in the fragment's error display.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AIChatFragment$10 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIChatFragment this$0;
   final AiWriterBuilder.AiWriterRequest $request;

   static {
      NativeUtil.classes2Ini0(809);
   }

   AIChatFragment$10(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request) {
      this.this$0 = fragment;
      this.$request = request;
   }

   /**
    * Public static bridge to the private native lambda, passing the fragment, the response and the
    * request it answered.
    */
   public static void runResultLambda0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
         AiWriterBuilder.AiWriterRequest request) {
      onResult$lambda$0(fragment, response, request);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public void onFailure(int code, Exception error) {
      // The failure code and exception are ignored. The error is shown on the fragment's current
      // message index as read at failure time, not on an index saved when the request was sent.
      AIChatFragment.access$showError(this$0, AIChatFragment.access$getCurrentMessageIndex(this$0));
   }
}
