/*
 * Declares the events a speech-recognition client receives: start, stop, pause, resume, raw audio
 * bytes, results and an active-state setter.
 */
package app.chat.audio;

import com.altatro.dict.voicerecognize.RecognitionResult;

/**
 * 语音识别回调接口
 */
public interface RecognizerCallback {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onAudioData(byte[] data);

    void onResult(RecognitionResult result);

    void setActive(boolean isActive);
}
