/*
 * Click listener over an AiWriterFragment, stored in the final writer field; onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterClickListenerA implements View.OnClickListener {
   public final AiWriterFragment writer;
   static {
      // Runs once when the class initializes.
      NativeUtil.classes2Ini0(178);
   }

   public WriterClickListenerA(AiWriterFragment writer) {
      this.writer = writer;
   }

   @Override
   public final native void onClick(View view);
}
