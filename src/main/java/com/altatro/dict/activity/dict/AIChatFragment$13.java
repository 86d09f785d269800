/*
 * Keyboard listener for AIChatFragment that keeps the fragment and a View. The native show and
 * hide handlers each receive the keyboard height as an int.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class AIChatFragment$13 implements EuUtil.KeyboardListener {
   final AIChatFragment this$0;
   final View $view;

   static {
      NativeUtil.classes2Ini0(352);
   }

   AIChatFragment$13(AIChatFragment fragment, View view) {
      this.this$0 = fragment;
      this.$view = view;
   }

   @Override
   public native void onKeyboardShown(int height);

   @Override
   public native void onKeyboardHidden(int height);
}
