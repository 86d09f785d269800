/*
 * Text-to-speech init listener that keeps the SpeechSettingActivity it was built for. Its onInit
 * is native and receives the engine's status code.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class InitCallback implements TextToSpeech.OnInitListener {

    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1425);
    }

    InitCallback(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
