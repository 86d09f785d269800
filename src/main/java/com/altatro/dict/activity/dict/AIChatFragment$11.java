/*
 * Watches edits to a text field for AIChatFragment, and all three TextWatcher hooks are native and
 * reach the fragment through this$0. For each edit, Android calls beforeTextChanged, then
 * onTextChanged, then afterTextChanged. Changing the Editable inside afterTextChanged triggers the
 * whole cycle again.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Line-number map read by debuggers and stack traces. It has no effect at run time.
 */
@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$2\n+ 2 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n1#1,2668:1\n153#2:2669\n149#2:2670\n153#2:2671\n149#2:2672\n153#2:2673\n149#2:2674\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$2\n*L\n632#1:2669\n632#1:2670\n634#1:2671\n634#1:2672\n637#1:2673\n637#1:2674\n*E\n"
)
public final class AIChatFragment$11 implements TextWatcher {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(806);
   }

   AIChatFragment$11(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void afterTextChanged(Editable editable);

   @Override
   public native void beforeTextChanged(CharSequence text, int start, int count, int after);

   @Override
   public native void onTextChanged(CharSequence text, int start, int before, int count);
}
