/*
 * Declares recording events for start, progress length, the final text with the voice file path
 * and a saved flag, errors, and variadic volume values.
 */
package app.chat.audio;

/**
 * 录音事件监听接口
 */
public interface RecordListener {
    void onRecordStarted(); // 录音开始

    void onProgress(Integer length);

    void onFinal(String text, String voiceFilePath, boolean alreadySaved);

    void onError(Integer errorCode, String message); // 错误回调

    void onVolume(Integer... params);
}
