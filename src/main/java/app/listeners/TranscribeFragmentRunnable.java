/*
 * Runnable that captures an AiTranscribeFragment; its run method is native, so executing it enters
 * native code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeFragmentRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   static {
      // Runs once, before the first instance.
      NativeUtil.classes2Ini0(1351);
   }

   public TranscribeFragmentRunnable(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
