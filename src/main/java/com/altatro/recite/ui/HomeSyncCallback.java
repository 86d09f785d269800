/*
 * The callback that onRefreshRequested hands to NativeRecite.syncSharedDb when the current book is
 * shared; it receives a success flag and message.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class HomeSyncCallback implements ResultCallback {

   final ReciteHomeFragment fragment;

   static {
      NativeUtil.classes3Ini0(177);
   }

   HomeSyncCallback(ReciteHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native void onResult(boolean success, String message);

}
