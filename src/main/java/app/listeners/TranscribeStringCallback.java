/*
 * Stateless ResultCallback; onResult takes a success flag and a String and is implemented
 * natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class TranscribeStringCallback implements ResultCallback {
   static {
      NativeUtil.classes2Ini0(992);
   }

   @Override
   public final native void onResult(boolean success, String result);
}
