package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$ResetPasswordTask$1 implements DialogInterface.OnClickListener {
   final ResetPasswordActivity.ResetPasswordTask task;

   static {
      NativeUtil.classes2Ini0(628);
   }

   ResetPasswordActivity$ResetPasswordTask$1(final ResetPasswordActivity.ResetPasswordTask task) {
      this.task = task;
   }

   @Override
   public native void onClick(DialogInterface dialog, int which);
}
