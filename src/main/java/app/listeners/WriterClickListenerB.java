/*
 * Captures an AiWriterFragment so a tap can reach the native onClick method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterClickListenerB implements View.OnClickListener {
   public final AiWriterFragment writer;
   static {
      // Class setup, executed once ahead of any instance.
      NativeUtil.classes2Ini0(192);
   }

   public WriterClickListenerB(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onClick(View view);
}
