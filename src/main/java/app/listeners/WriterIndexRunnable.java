/*
 * Runnable carrying an AiWriterFragment and an int position into its native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterIndexRunnable implements Runnable {
   public final AiWriterFragment writer;
   public final int position;
   static {
      // Runs once at class initialization.
      NativeUtil.classes2Ini0(1315);
   }

   public WriterIndexRunnable(AiWriterFragment writer, int position) {
      this.writer = writer;
      this.position = position;
   }

   @Override
   public final native void run();
}
