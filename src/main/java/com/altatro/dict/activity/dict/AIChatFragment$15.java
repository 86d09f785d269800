/*
 * Editor action listener for a TextView in AIChatFragment. The native handler's boolean return
 * tells Android whether the action was consumed, so returning true suppresses the default
 * handling.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class AIChatFragment$15 implements TextView.OnEditorActionListener {
   final AIChatFragment this$0;

   static {
      NativeUtil.classes2Ini0(416);
   }

   AIChatFragment$15(AIChatFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native boolean onEditorAction(TextView view, int actionId, KeyEvent event);
}
