/*
 * Captures an AiTranscribeFragment at construction so the native run method can be handed around
 * as a plain Runnable.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeFragmentRunnableC implements Runnable {
   public final AiTranscribeFragment fragment;
   static {
      // Runs at class initialization only.
      NativeUtil.classes2Ini0(37);
   }

   public TranscribeFragmentRunnableC(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
