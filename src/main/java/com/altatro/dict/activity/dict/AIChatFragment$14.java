/*
 * ResultCallback bound to AIChatFragment. Its native onResult receives a success flag and a
 * message and acts through this$0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AIChatFragment$14 implements ResultCallback {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(331);
   }

   AIChatFragment$14(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void onResult(boolean success, String message);
}
