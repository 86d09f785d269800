/*
 * Runnable over a final AiTranscribeFragment reference with a native run body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeFragmentRunnableB implements Runnable {
   public final AiTranscribeFragment fragment;
   static {
      // Class initializer, executed once before any constructor or run call.
      NativeUtil.classes2Ini0(1354);
   }

   public TranscribeFragmentRunnableB(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
