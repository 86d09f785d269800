/*
 * Runnable pairing an AiTranscribeFragment with an ArrayList for its native run method; both are
 * fixed at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import java.util.ArrayList;

public final class TranscribeListRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   public final ArrayList items;
   static {
      // Runs once when the class initializes.
      NativeUtil.classes2Ini0(911);
   }

   public TranscribeListRunnable(AiTranscribeFragment fragment, ArrayList items) {
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public final native void run();
}
