/*
 * A Runnable bound to a ReciteHomeFragment, created with the fragment it will act on.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class HomeRefreshRunnable implements Runnable {

   final ReciteHomeFragment fragment;

   static {
      NativeUtil.classes3Ini0(330);
   }

   HomeRefreshRunnable(ReciteHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native void run();

}
