/*
 * Click listener that captures a BookSelectActivity and a bottom sheet dialog, without any book.
 * Its onClick is native, and the class calls NativeUtil.classes3Ini0 with 574 when it loads.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class BookSelectActivity$5 implements View.OnClickListener {
   final BookSelectActivity this$0;
   final com.google.android.material.bottomsheet.BottomSheetDialog val$dialog;

   BookSelectActivity$5(BookSelectActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
      super();
    this.this$0 = activity;
    this.val$dialog = dialog;
   }

   static {
      NativeUtil.classes3Ini0(574);
   }

   @Override
   public native void onClick(View view);
}
