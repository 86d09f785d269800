/*
 * Runnable holding an AiTranscribeFragment and a ResultCallback2; run is native, so how the
 * callback gets invoked is not defined in Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import callbacks.ResultCallback2;

public final class TranscribeResultRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   public final ResultCallback2 callback;
   static {
      // Runs once before the first instance.
      NativeUtil.classes2Ini0(196);
   }

   public TranscribeResultRunnable(AiTranscribeFragment fragment, ResultCallback2 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final native void run();
}
