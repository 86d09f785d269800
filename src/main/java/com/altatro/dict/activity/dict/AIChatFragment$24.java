/*
 * Receives voice evaluation events for one message in AIChatFragment, keeping the fragment, the
 * message index and the evaluated text. The evaluator can report onLoading, onResult with a
 * VoiceEvaluationResult, or onFailure with a code and a message. All three handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceEvaluationResult;

import app.recorder.VoiceEvaluator;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debugger line map only; it has no run-time effect.
 */
@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n111#2:2671\n107#2:2672\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n*L\n2562#1:2669\n2562#1:2670\n2574#1:2671\n2574#1:2672\n*E\n"
)
public final class AIChatFragment$24 implements VoiceEvaluator.EvalCallback {
   final AIChatFragment this$0;
   /**
    * Position of the message this evaluation belongs to, fixed at construction.
    */
   final int $index;
   /**
    * Text that the evaluation was started for.
    */
   final String $text;

   static {
      NativeUtil.classes2Ini0(1288);
   }

   AIChatFragment$24(AIChatFragment fragment, int index, String text) {
      this.this$0 = fragment;
      this.$index = index;
      this.$text = text;
   }

   @Override
   public native void onLoading();

   @Override
   public native void onResult(VoiceEvaluationResult result);

   @Override
   public native void onFailure(int code, String message);
}
