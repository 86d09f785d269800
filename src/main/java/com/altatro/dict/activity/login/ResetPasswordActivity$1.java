package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$1 implements TextWatcher {
   final ResetPasswordActivity activity;

   static {
      NativeUtil.classes2Ini0(1818);
   }

   ResetPasswordActivity$1(final ResetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void afterTextChanged(Editable editable);

   @Override
   public native void beforeTextChanged(CharSequence text, int start, int count, int after);

   @Override
   public native void onTextChanged(CharSequence text, int start, int before, int count);
}
