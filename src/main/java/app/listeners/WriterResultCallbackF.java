/*
 * ResultCallback2 wrapping an AiWriterFragment; the success flag and result Object go straight to
 * a native method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackF implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // Static initializer, run a single time.
      NativeUtil.classes2Ini0(812);
   }

   public WriterResultCallbackF(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
