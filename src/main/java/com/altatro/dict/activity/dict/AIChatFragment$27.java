/*
 * Listener for AiChatModel voice uploads, bound to AIChatFragment. onSuccess takes no argument,
 * onFailure gets a message, and both are handled natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiChatModel;

public final class AIChatFragment$27 implements AiChatModel.UploadVoiceListener {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(1623);
   }

   AIChatFragment$27(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void onSuccess();

   @Override
   public native void onFailure(String message);
}
