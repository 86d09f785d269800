/*
 * Uri result callback owned by a BookSelectActivity$3, which it keeps as this$1. Both
 * onResult(uri) and onFailure(code, exception) are native, and the class calls
 * NativeUtil.classes3Ini0 with 250 when it loads.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class BookSelectActivity$3$1 implements BaseCallback<Uri> {
   final BookSelectActivity$3 this$1;

   BookSelectActivity$3$1(BookSelectActivity$3 callback) {
      super();
    this.this$1 = callback;
   }

   static {
      NativeUtil.classes3Ini0(250);
   }

   @Override
   public native void onResult(Uri uri);

   @Override
   public native void onFailure(int code, Exception exception);
}
