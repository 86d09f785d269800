/*
 * Pairs an AiPromptFragment with a Runnable whose run method is native; the Java side only
 * captures the fragment at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class DictActivityRunnable implements Runnable {
   public final AiPromptFragment activity;
   static {
      NativeUtil.classes2Ini0(194);
   }

   public DictActivityRunnable(AiPromptFragment activity) {
      this.activity = activity;
   }

   @Override
   public final native void run();
}
