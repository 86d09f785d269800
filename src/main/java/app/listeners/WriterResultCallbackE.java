/*
 * Result callback bound to one AiWriterFragment; onResult has no Java body and is declared native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackE implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // Runs once, ahead of the first constructor call.
      NativeUtil.classes2Ini0(883);
   }

   public WriterResultCallbackE(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
