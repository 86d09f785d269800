/*
 * Forwards taps to a native onClick while holding a final reference to the AiTranscribeFragment
 * given to the constructor.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerD implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Runs a single time during class initialization.
      NativeUtil.classes2Ini0(1363);
   }

   public TranscribeClickListenerD(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
