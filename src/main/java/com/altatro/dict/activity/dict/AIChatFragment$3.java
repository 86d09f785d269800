/*
 * Confirm listener bound to AIChatFragment. doConfirmAction gets the chosen option as an int,
 * doCancelAction takes none, and both run natively against this$0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class AIChatFragment$3 implements ConfirmListener {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(763);
   }

   AIChatFragment$3(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void doConfirmAction(int which);

   @Override
   public native void doCancelAction();
}
