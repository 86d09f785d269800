/*
 * Runnable holding an AiWriterFragment; run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterRunnableA implements Runnable {
   public final AiWriterFragment writer;
   static {
      // Runs once when the class initializes, before any instance.
      NativeUtil.classes2Ini0(1323);
   }

   public WriterRunnableA(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void run();
}
