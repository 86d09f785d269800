/*
 * Handles a RemoteApi call started from AIChatFragment. Success and failure are both handled
 * natively against the fragment held in this$0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import app.ui.RemoteApi;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debugger line map only; it does not change behavior.
 */
@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$4$2\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$4$2\n*L\n677#1:2669\n677#1:2670\n*E\n"
)
public final class AIChatFragment$12 implements BaseCallback<RemoteApi.RemoteApiResult> {
   final AIChatFragment this$0;

   static {
      // Runs once at class initialization, which the JVM guarantees happens before the constructor
      // or any static method of this class runs.
      NativeUtil.classes2Ini0(820);
   }

   AIChatFragment$12(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   /**
    * Public static entry to the private native result lambda, so other classes can run it with the
    * fragment and the result.
    */
   public static void runResultLambda0(AIChatFragment fragment, RemoteApi.RemoteApiResult result) {
      onResult$lambda$0(fragment, result);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, RemoteApi.RemoteApiResult result);

   @Override
   public native void onResult(RemoteApi.RemoteApiResult result);

   @Override
   public native void onFailure(int code, Exception error);
}
