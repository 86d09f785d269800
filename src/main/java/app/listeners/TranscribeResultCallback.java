/*
 * ResultCallback2 bound to an AiTranscribeFragment; onResult is native and receives a success flag
 * plus an untyped result Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import callbacks.ResultCallback2;

public final class TranscribeResultCallback implements ResultCallback2 {
   public final AiTranscribeFragment fragment;
   static {
      // Executes once at class initialization.
      NativeUtil.classes2Ini0(205);
   }

   public TranscribeResultCallback(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
