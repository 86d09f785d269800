/*
 * Callback holding an AiWriterFragment; its native onResult gets success plus an untyped result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import callbacks.ResultCallback2;

public final class WriterResultCallbackB implements ResultCallback2 {
   public final AiWriterFragment writer;
   static {
      // Class initializer, executed once before any instance exists.
      NativeUtil.classes2Ini0(188);
   }

   public WriterResultCallbackB(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
