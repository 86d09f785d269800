/*
 * String callback from AIChatFragment whose result and failure handlers are native. The result
 * path also has a private native lambda.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class AIChatFragment$5 implements BaseCallback<String> {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(767);
   }

   AIChatFragment$5(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   /**
    * Public static bridge to that lambda, taking the fragment explicitly because the lambda is
    * static.
    */
   public static void runResultLambda0(AIChatFragment fragment, String result) {
      onResult$lambda$0(fragment, result);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, String result);

   @Override
   public native void onResult(String result);

   @Override
   public native void onFailure(int code, Exception error);
}
