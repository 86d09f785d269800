/*
 * Click listener capturing an AiTranscribeFragment at construction; its onClick is declared native
 * and has no Java body.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeClickListenerB implements View.OnClickListener {
   public final AiTranscribeFragment fragment;
   static {
      // Class initializer passes a fixed int to NativeUtil once, before the first instance.
      NativeUtil.classes2Ini0(1339);
   }

   public TranscribeClickListenerB(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
