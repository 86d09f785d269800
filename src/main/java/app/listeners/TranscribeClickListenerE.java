/*
 * View.OnClickListener whose only state is an AiTranscribeFragment; the click handler itself is a
 * native method.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerE implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Class setup call, run once before instances exist.
      NativeUtil.classes2Ini0(1364);
   }

   public TranscribeClickListenerE(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
