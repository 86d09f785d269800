/*
 * Watches a second text field for AIChatFragment, with all three TextWatcher hooks implemented
 * natively against this$0. Android calls before, on and after in that order for each edit. An edit
 * made in afterTextChanged starts the cycle again, so any change made there must stop repeating.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debugger line map only; it has no run-time effect.
 */
@SourceDebugExtension(
   "SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$9\n+ 2 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n1#1,2668:1\n55#2:2669\n51#2:2670\n55#2:2671\n51#2:2672\n55#2:2673\n51#2:2674\n48#2:2675\n44#2:2676\n48#2:2677\n44#2:2678\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$9\n*L\n743#1:2669\n743#1:2670\n744#1:2671\n744#1:2672\n750#1:2673\n750#1:2674\n751#1:2675\n751#1:2676\n753#1:2677\n753#1:2678\n*E\n"
)
public final class AIChatFragment$16 implements TextWatcher {
   final AIChatFragment this$0;

   static {
      // Runs once at class initialization, before the constructor or any native method of this
      // class is called.
      NativeUtil.classes2Ini0(115);
   }

   AIChatFragment$16(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void beforeTextChanged(CharSequence text, int start, int count, int after);

   @Override
   public native void onTextChanged(CharSequence text, int start, int before, int count);

   @Override
   public native void afterTextChanged(Editable editable);
}
