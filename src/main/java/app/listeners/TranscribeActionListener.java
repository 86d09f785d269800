/*
 * ActionCallback bound to one AiTranscribeFragment; onAction is native, so whatever value arrives
 * is handled outside Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import actions.ActionCallback;

public final class TranscribeActionListener implements ActionCallback {
   public final AiTranscribeFragment fragment;
   static {
      // Runs once at class initialization, before the constructor first executes.
      NativeUtil.classes2Ini0(203);
   }

   public TranscribeActionListener(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onAction(Object value);
}
