/*
 * Click listener over one AiTranscribeFragment, kept in a final field; onClick is implemented
 * natively rather than in Java.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerC implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Runs once at class load, before any instance is built.
      NativeUtil.classes2Ini0(1360);
   }

   public TranscribeClickListenerC(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
