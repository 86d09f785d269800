/*
 * Captures an AiWriterFragment for a Runnable whose run method is declared native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterRunnableB implements Runnable {
   public final AiWriterFragment writer;
   static {
      // Executes once at class initialization.
      NativeUtil.classes2Ini0(1325);
   }

   public WriterRunnableB(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void run();
}
