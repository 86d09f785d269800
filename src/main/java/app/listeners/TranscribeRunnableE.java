/*
 * Runnable keeping one AiTranscribeFragment for its native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeRunnableE implements Runnable {
   public final AiTranscribeFragment fragment;
   static {
      // Class initializer executed a single time, before any constructor call.
      NativeUtil.classes2Ini0(1309);
   }

   public TranscribeRunnableE(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
