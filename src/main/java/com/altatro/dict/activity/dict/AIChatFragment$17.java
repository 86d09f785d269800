/*
 * Handles a request from AIChatFragment that yields a String. Success and failure are both handled
 * natively against the fragment in this$0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debugger line map only; it has no run-time effect.
 */
@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$uploadModel$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2668:1\n1#2:2669\n*E\n"
)
public final class AIChatFragment$17 implements BaseCallback<String> {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(1886);
   }

   AIChatFragment$17(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   /**
    * Public static bridge to the private native result lambda. It takes the fragment explicitly
    * because the lambda is static and has no this$0.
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
