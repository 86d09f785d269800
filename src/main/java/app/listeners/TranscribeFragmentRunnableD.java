/*
 * Runnable holding one AiTranscribeFragment; run is declared native and has no Java body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeFragmentRunnableD implements Runnable {
   public final AiTranscribeFragment fragment;
   static {
      // Executes once when the class initializes, ahead of any run call.
      NativeUtil.classes2Ini0(1860);
   }

   public TranscribeFragmentRunnableD(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void run();
}
