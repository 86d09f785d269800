/*
 * Another AI writer callback, capturing the fragment, a message index and the request at
 * construction. Result and failure are both native. Keeping the index here lets them address that
 * message instead of reading the fragment's current index.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AIChatFragment$23 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIChatFragment this$0;
   /**
    * Final and set once in the constructor; the callback never changes it.
    */
   final int $index;
   final AiWriterBuilder.AiWriterRequest $request;

   static {
      NativeUtil.classes2Ini0(619);
   }

   AIChatFragment$23(AIChatFragment fragment, int index, AiWriterBuilder.AiWriterRequest request) {
      this.this$0 = fragment;
      this.$index = index;
      this.$request = request;
   }

   /**
    * Public static entry to the private native lambda, with every value passed in because the
    * lambda is static.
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
