/*
 * Fieldless ResultCallback whose onResult, taking a success flag and a String, is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class WriterStringCallback implements ResultCallback {
   static {
      NativeUtil.classes2Ini0(1161);
   }

   @Override
   public final native void onResult(boolean success, String result);
}
