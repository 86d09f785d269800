/*
 * A ResultCallback bound to a ReciteHomeFragment that receives a success flag and a message.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class HomeDbCallback implements ResultCallback {

   final ReciteHomeFragment fragment;

   static {
      NativeUtil.classes3Ini0(613);
   }

   HomeDbCallback(ReciteHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native void onResult(boolean success, String message);

}
