/*
 * Events a recognizer reports: end of the session, an error with a code and message, and pending
 * or final text with its raw result.
 */
package com.altatro.dict.voicerecognize;

public interface RecognizerCallback {
    void onEnd();
    void onError(final int code, final String msg);
    void onResult(final String pendingText,
            final String finalText,
            final boolean isFinal,
            final EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
