/*
 * Single-method callback that receives a non-null SodaRecognizeResult from
 * EuAITranscribeRecognizeResultHelper.
 */
package app.listeners;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public interface RecognitionResultCallback {
    void onRecognized(@org.jetbrains.annotations.NotNull EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
