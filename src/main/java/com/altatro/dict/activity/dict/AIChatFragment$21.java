/*
 * Wraps another ResultCallback and holds no fragment reference. The native onResult gets the
 * success flag and message and can reach the wrapped callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AIChatFragment$21 implements ResultCallback {
   final ResultCallback $callback;

   static {
      NativeUtil.classes2Ini0(1148);
   }

   AIChatFragment$21(ResultCallback callback) {
      this.$callback = callback;
   }

   @Override
   public native void onResult(boolean success, String message);
}
