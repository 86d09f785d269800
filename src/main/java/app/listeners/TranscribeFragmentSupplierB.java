/*
 * Function0 that keeps an AiTranscribeFragment in a final field for its native invoke, which
 * yields an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class TranscribeFragmentSupplierB implements Function0 {
   public final AiTranscribeFragment fragment;
   static {
      // Executes once when the class is initialized.
      NativeUtil.classes2Ini0(4);
   }

   public TranscribeFragmentSupplierB(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native Object invoke();
}
