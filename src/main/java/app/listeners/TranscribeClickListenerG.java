/*
 * Click listener wrapping an AiTranscribeFragment; a click calls the native onClick with the
 * tapped view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerG implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Static setup that runs once, before the first constructor call.
      NativeUtil.classes2Ini0(1353);
   }

   public TranscribeClickListenerG(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
