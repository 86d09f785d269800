/*
 * String callback from AIChatFragment with no static bridge or lambda. onResult and onFailure are
 * both native and reach the fragment through this$0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class AIChatFragment$4 implements BaseCallback<String> {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(760);
   }

   AIChatFragment$4(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void onResult(String result);

   @Override
   public native void onFailure(int code, Exception error);
}
