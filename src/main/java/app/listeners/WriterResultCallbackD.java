/*
 * Keeps an AiWriterFragment for a native onResult taking a success flag and an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackD implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // Executes once at class initialization.
      NativeUtil.classes2Ini0(954);
   }

   public WriterResultCallbackD(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
