/*
 * Holds one AiWriterFragment for a click handler that is declared native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterClickListenerD implements View.OnClickListener {
   public final AiWriterFragment writer;
   static {
      // Executes once, before the constructor first runs.
      NativeUtil.classes2Ini0(1326);
   }

   public WriterClickListenerD(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onClick(View view);
}
