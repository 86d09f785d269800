/*
 * Function0 holding an AiWriterFragment; invoke is native and returns an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import kotlin.jvm.functions.Function0;

public final class WriterSupplierB implements Function0 {
   public final AiWriterFragment writer;
   static {
      // Executes once, before the constructor first runs.
      NativeUtil.classes2Ini0(1322);
   }

   public WriterSupplierB(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native Object invoke();
}
