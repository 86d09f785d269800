/*
 * A Runnable bound to one EuAITranscribeRecognizeResultHelper fixed at construction, whose run is
 * native.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

/**
 * 持有识别结果助手的线程任务
 */
public final class RecognizeResultRunnable implements Runnable {

    public final EuAITranscribeRecognizeResultHelper helper;

    static {
        NativeUtil.classes3Ini0(429);
    }

    public RecognizeResultRunnable(EuAITranscribeRecognizeResultHelper helper) {
        this.helper = helper;
    }

    @Override
    public native void run();
}
