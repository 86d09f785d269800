/*
 * Touch listener bound to an AiTranscribeFragment; the native onTouch gets each MotionEvent and
 * its boolean return tells Android whether the event was consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeTouchListener implements View.OnTouchListener {
   public final AiTranscribeFragment fragment;
   static {
      // Runs once at class load.
      NativeUtil.classes2Ini0(1355);
   }

   public TranscribeTouchListener(AiTranscribeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native boolean onTouch(View view, MotionEvent event);
}
