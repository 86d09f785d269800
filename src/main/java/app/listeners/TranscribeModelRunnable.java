/*
 * Carries an AiTranscribeFragment and one RecognizeResultModel from
 * EuAITranscribeRecognizeResultHelper into a Runnable whose run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class TranscribeModelRunnable implements Runnable {
   public final AiTranscribeFragment fragment;
   /**
    * Final, assigned once by the constructor.
    */
   public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;
   static {
      // One-time static setup performed before the constructor first runs.
      NativeUtil.classes2Ini0(1312);
   }

   public TranscribeModelRunnable(AiTranscribeFragment fragment, EuAITranscribeRecognizeResultHelper.RecognizeResultModel model) {
      this.fragment = fragment;
      this.model = model;
   }

   @Override
   public final native void run();
}
