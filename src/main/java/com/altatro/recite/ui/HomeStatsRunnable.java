/*
 * A Runnable bound to a ReciteHomeFragment; reopenCurrentDb runs it on the activity's UI thread
 * when reopening the current book fails.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class HomeStatsRunnable implements Runnable {

   final ReciteHomeFragment fragment;

   static {
      NativeUtil.classes3Ini0(348);
   }

   HomeStatsRunnable(ReciteHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native void run();

}
