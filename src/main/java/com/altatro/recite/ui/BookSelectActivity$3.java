/*
 * StateCallback tied to one BookSelectActivity through this$0. Its start, stop and cancel
 * transitions are all native, and the class calls NativeUtil.classes3Ini0 with 567 when it loads.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.codec.StateCallback;

class BookSelectActivity$3 implements StateCallback {
   final BookSelectActivity this$0;

   BookSelectActivity$3(BookSelectActivity activity) {
      super();
    this.this$0 = activity;
   }

   static {
      NativeUtil.classes3Ini0(567);
   }

   @Override
   public native void start();

   @Override
   public native void stop();

   @Override
   public native void cancel();
}
