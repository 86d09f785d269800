/*
 * ResultCallback2 whose only state is an AiWriterFragment; result handling is a native method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackC implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // One-time static setup, run before the constructor.
      NativeUtil.classes2Ini0(1317);
   }

   public WriterResultCallbackC(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
