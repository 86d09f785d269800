/*
 * Confirm and cancel handler for the dialog that checkCompleteAndNavigate shows when revision is
 * complete but words are still due. It keeps the activity, request code, text and target class.
 */
package com.altatro.recite.ui;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class ReciteCompleteDialogListener implements ConfirmListener {

   final Activity activity;
   final int requestCode;
   final String text;
   final Class targetClass;

   static {
      NativeUtil.classes3Ini0(626);
   }

   ReciteCompleteDialogListener(Activity activity, int requestCode, String text, Class targetClass) {
      this.activity = activity;
      this.requestCode = requestCode;
      this.text = text;
      this.targetClass = targetClass;
   }

   @Override
   public native void doConfirmAction(int actionId);

   @Override
   public native void doCancelAction();

}
