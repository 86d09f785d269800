package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$2 implements DialogInterface.OnClickListener {
   final ResetPasswordActivity activity;

   static {
      NativeUtil.classes2Ini0(1816);
   }

   ResetPasswordActivity$2(final ResetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClick(DialogInterface dialogInterface, int pos);
}
