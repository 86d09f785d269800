/*
 * Listens for retry requests from an AIChatAnalysisDialog. It keeps the enclosing fragment and the
 * dialog so the native onRetry can act on both.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatFragment$1 implements AIChatAnalysisDialog.RetryAnalysisListener {
   final AIChatFragment this$0;
   final AIChatAnalysisDialog $dialog;

   static {
      NativeUtil.classes2Ini0(765);
   }

   AIChatFragment$1(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
      this.this$0 = fragment;
      this.$dialog = dialog;
   }

   @Override
   public native void onRetry();
}
