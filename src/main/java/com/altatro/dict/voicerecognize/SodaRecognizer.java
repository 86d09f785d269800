/*
 * Feeds audio to the Soda on-device recognizer and reports text through a RecognizerCallback.
 * Other classes in the package read and change its flags (recording, ready, stopped) and its
 * partial text only through the static access methods. Audio passes through a byte array and a
 * direct ByteBuffer of equal size.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.google.android.libraries.assistant.soda.Soda;

import java.nio.ByteBuffer;

import app.media.Language;

class SodaRecognizer implements VoiceRecognizer {

    private Soda soda;
    private RecognizerCallback callback;
    private String sessionId;
    /**
     * BUFFER_SIZE is a compile-time constant, so both buffers get 12800 bytes even though the
     * constant is declared below.
     */
    private byte[] audioBuffer = new byte[BUFFER_SIZE];
    private ByteBuffer directBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
    private String partialText = "";
    private boolean isRecording;
    private boolean isReady;
    private boolean isStopped;
    private int retryCount;

    private static final int BUFFER_SIZE = 12800;

    static {
        NativeUtil.classes3Ini0(256);
    }

    /**
     * sessionId is the source language code, or null when no source language is given.
     */
    SodaRecognizer(Language sourceLanguage, Language targetLanguage) {
        if (sourceLanguage != null) {
            this.sessionId = sourceLanguage.getCode();
        } else {
            this.sessionId = null;
        }

        // This field is static, so each new instance sets the mode for every user of
        // SodaVoiceRecognizer.
        SodaVoiceRecognizer.recognizeMode = 3;
    }

    static String access$2000(SodaRecognizer recognizer) {
        return recognizer.partialText;
    }

    /**
     * Each setter accessor returns the value it stores, so a caller can assign and test in a
     * single expression.
     */
    static String access$2400(SodaRecognizer recognizer, String text) {
        recognizer.partialText = text;
        return text;
    }

    static RecognizerCallback access$2500(SodaRecognizer recognizer) {
        return recognizer.callback;
    }

    static boolean access$2600(SodaRecognizer recognizer) {
        return recognizer.isStopped;
    }

    static boolean access$2700(SodaRecognizer recognizer, boolean recording) {
        recognizer.isRecording = recording;
        return recording;
    }

    static boolean access$2800(SodaRecognizer recognizer) {
        return recognizer.isReady;
    }

    static boolean access$2900(SodaRecognizer recognizer, boolean ready) {
        recognizer.isReady = ready;
        return ready;
    }

    /**
     * Passes the error code, message and flag on to the private native error handler.
     */
    static void access$3000(SodaRecognizer recognizer, int code, String message, boolean flag) {
        recognizer.ޅ(code, message, flag);
    }

    private native void ށ(byte[] data, int length);

    private native void ނ(byte[] audioBytes);

    private native void ރ();

    private native void ބ() throws Exception;

    private native void ޅ(int errorCode, String errorMsg, boolean flag);

    private native void ކ(boolean recording);

    private native void އ();

    @Override
    public native void setActive(boolean active);

    @Override
    public native void onStart();

    @Override
    public native void onResult(RecognizerCallback callback);

    @Override
    public native void onStop();

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onAudioData(byte[] data);
}
