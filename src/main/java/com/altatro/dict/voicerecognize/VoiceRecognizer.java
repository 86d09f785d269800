package com.altatro.dict.voicerecognize;

public interface VoiceRecognizer {
    void onStart();

    void onResult(RecognizerCallback listener);

    void onStop();

    void onPause();

    void onResume();

    void onAudioData(byte[] buffer);

    void setActive(boolean active);
}
