/*
 * View click listener holding an AiWriterFragment; the handler body is a native method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterClickListenerC implements View.OnClickListener {
   public final AiWriterFragment writer;
   static {
      // One-time call during class initialization.
      NativeUtil.classes2Ini0(1690);
   }

   public WriterClickListenerC(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onClick(View view);
}
