/*
 * Kotlin Function0 bound to an AiTranscribeFragment; invoke is native and returns an Object to the
 * caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class TranscribeFragmentSupplier implements Function0 {
   public final AiTranscribeFragment fragment;
   static {
      // One-time class initialization call, made before the constructor first runs.
      NativeUtil.classes2Ini0(1347);
   }

   public TranscribeFragmentSupplier(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native Object invoke();
}
