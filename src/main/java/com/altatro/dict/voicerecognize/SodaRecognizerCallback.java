/*
 * Receives Soda engine events for one SodaRecognizer through five native handlers. Two handlers
 * take text with current and start times, and one takes an integer code.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.google.android.libraries.assistant.soda.Soda;

class SodaRecognizerCallback implements Soda.u2bc {

    /**
     * Final, so each callback stays tied to the recognizer that created it.
     */
    final SodaRecognizer recognizer;

    static {
        NativeUtil.classes3Ini0(317);
    }

    SodaRecognizerCallback(final SodaRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public native void Ϳ();

    @Override
    public native void Ԩ(String text, long currentTime, long startTime);

    @Override
    public native void ԩ(String text, long currentTime, long startTime);

    @Override
    public native void Ԫ();

    @Override
    public native void ԫ(int code);
}
