/*
 * ResultCallback2 tied to an AiWriterFragment; onResult is native and receives a boolean success
 * flag and an Object result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackA implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // Runs once at class load.
      NativeUtil.classes2Ini0(159);
   }

   public WriterResultCallbackA(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
