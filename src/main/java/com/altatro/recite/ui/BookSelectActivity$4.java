/*
 * Click listener that captures a BookSelectActivity, a bottom sheet dialog and one ReciteDBInfo at
 * construction. Its native onClick can therefore act on that specific book and dialog. The class
 * calls NativeUtil.classes3Ini0 with 568 when it loads.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

class BookSelectActivity$4 implements View.OnClickListener {
   final BookSelectActivity this$0;
   final com.google.android.material.bottomsheet.BottomSheetDialog val$dialog;
   final ReciteDBInfo val$info;

   BookSelectActivity$4(BookSelectActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog, ReciteDBInfo info) {
      super();
    this.this$0 = activity;
    this.val$dialog = dialog;
    this.val$info = info;
   }

   static {
      NativeUtil.classes3Ini0(568);
   }

   @Override
   public native void onClick(View view);
}
