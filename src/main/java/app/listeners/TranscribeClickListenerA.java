/*
 * View click listener tied to one AiTranscribeFragment; onClick is native, so a tap hands the view
 * to native code.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerA implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Executes once when the class initializes, ahead of any onClick.
      NativeUtil.classes2Ini0(1337);
   }

   public TranscribeClickListenerA(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
