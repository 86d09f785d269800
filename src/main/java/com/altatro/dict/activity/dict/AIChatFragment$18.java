/*
 * Confirm-dialog listener for AIChatFragment. doConfirmAction receives the chosen option as an
 * int, doCancelAction runs on cancel, and both are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class AIChatFragment$18 implements ConfirmListener {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(1067);
   }

   AIChatFragment$18(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void doConfirmAction(int which);

   @Override
   public native void doCancelAction();
}
