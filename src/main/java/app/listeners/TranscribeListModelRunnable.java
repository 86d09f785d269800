/*
 * Stores an AiTranscribeFragment, an ArrayList and a TranscribeRecognizeCallback for a native run;
 * the list reference is kept as passed, not copied.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import java.util.ArrayList;

public final class TranscribeListModelRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   /**
    * Raw ArrayList, so the element type is not checked at compile time.
    */
   public final ArrayList items;
   public final AiTranscribeFragment.TranscribeRecognizeCallback callback;
   static {
      NativeUtil.classes2Ini0(1311);
   }

   public TranscribeListModelRunnable(AiTranscribeFragment fragment, ArrayList items, AiTranscribeFragment.TranscribeRecognizeCallback callback) {
      this.fragment = fragment;
      this.items = items;
      this.callback = callback;
   }

   @Override
   public final native void run();
}
