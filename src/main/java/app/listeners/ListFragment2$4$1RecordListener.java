/*
 * Recording listener carrying a ListFragment2$4, a string array and a Runnable. RecordListener's
 * start, final-text, error, volume and progress callbacks all arrive here.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.chat.audio.RecordListener;

// 语音录音监听 - 处理录音结果回调
class ListFragment2$4$1RecordListener implements RecordListener {

    // 外部类引用
    final ListFragment2$4 outer;

    // 从外部类捕获的字符串数组
    final String[] strings;

    // 回调 Runnable
    final Runnable onDone;

    static {
        NativeUtil.classes2Ini0(736);
    }

    ListFragment2$4$1RecordListener(ListFragment2$4 outer, String[] strings, Runnable onDone) {
        this.outer = outer;
        // strings is the same array object that was passed in, not a copy, so this listener and
        // every other holder of the array see each other's writes.
        this.strings = strings;
        this.onDone = onDone;
    }

    @Override
    public native void onRecordStarted();

    /**
     * Receives the recognized text, an extra string and whether this result is final.
     */
    @Override
    public native void onFinal(String text, String extra, boolean isFinal);

    @Override
    public native void onError(Integer errorCode, String errorMessage);

    /**
     * Because the parameter is varargs, volume arrives as an Integer array that may hold any
     * number of values, including none.
     */
    @Override
    public native void onVolume(Integer... volume);

    @Override
    public native void onProgress(Integer progress);
}
