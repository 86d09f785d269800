/*
 * Keeps one AiTranscribeFragment for a native onClick, so the fragment must be supplied when the
 * listener is created.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerF implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Executes once on class initialization.
      NativeUtil.classes2Ini0(1365);
   }

   public TranscribeClickListenerF(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
