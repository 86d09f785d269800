/*
 * Confirmation listener bound to a BookSelectActivity and one ReciteDBInfo. The native
 * doConfirmAction receives the chosen option index, and doCancelAction handles dismissal. The
 * class calls NativeUtil.classes3Ini0 with 553 when it loads.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.ui.ConfirmListener;

class BookSelectActivity$6 implements ConfirmListener {
   final BookSelectActivity this$0;
   final ReciteDBInfo val$info;

   BookSelectActivity$6(BookSelectActivity activity, ReciteDBInfo info) {
      super();
    this.this$0 = activity;
    this.val$info = info;
   }

   static {
      NativeUtil.classes3Ini0(553);
   }

   @Override
   public native void doConfirmAction(int which);

   @Override
   public native void doCancelAction();
}
