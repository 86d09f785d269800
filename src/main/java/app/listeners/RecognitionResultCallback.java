package app.listeners;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public interface RecognitionResultCallback {
    void onRecognized(@annotations.NotNull EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
