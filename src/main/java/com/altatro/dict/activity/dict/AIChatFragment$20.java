/*
 * Tick listener for a RepeatTimer, bound to AIChatFragment. The native onTick receives a text and
 * an int value on each tick.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ui.RepeatTimer;

public final class AIChatFragment$20 implements RepeatTimer.TickListener {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(1145);
   }

   AIChatFragment$20(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void onTick(String text, int value);
}
