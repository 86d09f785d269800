/*
 * ResultCallback bound to an AiWriterFragment; onResult receives a success flag and a String and
 * runs natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback;

public final class WriterStringCallbackB implements ResultCallback {
   public final AiWriterFragment writer;
   static {
      // Runs once at class load.
      NativeUtil.classes2Ini0(1324);
   }

   public WriterStringCallbackB(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, String result);
}
