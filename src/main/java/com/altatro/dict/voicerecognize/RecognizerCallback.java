package com.altatro.dict.voicerecognize;

public interface RecognizerCallback {
    void ԩ();
    void Ϳ(final int code, final String msg);
    void Ԩ(final String pendingText,
            final String finalText,
            final boolean isFinal,
            final EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
