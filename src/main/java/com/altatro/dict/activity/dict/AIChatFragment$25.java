/*
 * Handles an AI writer request made for one AIChatMessage at a known index in AIChatFragment.
 * Success and failure are native, and they rely on three private native lambdas: two for results
 * and one for failure. Each lambda is reachable through a public static run method. The two result
 * lambdas differ in scope: one takes the message and index, the other only the fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n111#2:2671\n107#2:2672\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n*L\n1288#1:2669\n1288#1:2670\n1298#1:2671\n1298#1:2672\n*E\n"
)
public final class AIChatFragment$25 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
   final AIChatFragment this$0;
   final int $index;
   /**
    * Message passed to the first result lambda together with the index.
    */
   final AIChatMessage $message;

   static {
      NativeUtil.classes2Ini0(1286);
   }

   AIChatFragment$25(AIChatFragment fragment, int index, AIChatMessage message) {
      this.this$0 = fragment;
      this.$index = index;
      this.$message = message;
   }

   /**
    * Failure bridge that takes only the fragment and index, so the failure lambda receives no
    * message.
    */
   public static void runFailureLambda2(AIChatFragment fragment, int index) {
      onFailure$lambda$2(fragment, index);
   }

   public static void runResultLambda0(AIChatFragment fragment, AIChatMessage message, int index) {
      onResult$lambda$0(fragment, message, index);
   }

   /**
    * Result bridge that passes the fragment alone, with no index or message.
    */
   public static void runResultLambda1(AIChatFragment fragment) {
      onResult$lambda$1(fragment);
   }

   private static final native void onResult$lambda$0(AIChatFragment fragment, AIChatMessage message, int index);

   private static final native void onResult$lambda$1(AIChatFragment fragment);

   private static final native void onFailure$lambda$2(AIChatFragment fragment, int index);

   @Override
   public native void onResult(AiWriterBuilder.AiWriterResponse response);

   @Override
   public native void onFailure(int code, Exception error);
}
