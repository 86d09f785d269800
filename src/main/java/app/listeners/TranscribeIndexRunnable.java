/*
 * Bundles an AiTranscribeFragment, an int position and a TranscribeRecognizeCallback into a
 * Runnable, so a native run can use all three later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeIndexRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   /**
    * Fixed at construction; the constructor accepts any int value.
    */
   public final int position;
   public final AiTranscribeFragment.TranscribeRecognizeCallback callback;
   static {
      NativeUtil.classes2Ini0(1314);
   }

   public TranscribeIndexRunnable(AiTranscribeFragment fragment, int position, AiTranscribeFragment.TranscribeRecognizeCallback callback) {
      this.fragment = fragment;
      this.position = position;
      this.callback = callback;
   }

   @Override
   public final native void run();
}
