/*
 * Confirm listener that keeps the Activity it was created with; doCancelAction and doConfirmAction
 * run natively, and the latter receives an int that identifies the chosen option.
 */
package com.altatro.dict.activity.wordcard.view;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class AIWordSentenceView$5 implements ConfirmListener {
   final Activity $activity;

   // Binds the native implementations of this class's methods.
   static {
      NativeUtil.classes2Ini0(139);
   }

   AIWordSentenceView$5(Activity activity) {
      this.$activity = activity;
   }

   @Override
   public native void doCancelAction();

   @Override
   public native void doConfirmAction(int which);
}
