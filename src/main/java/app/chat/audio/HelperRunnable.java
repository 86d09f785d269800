/*
 * A Runnable bound to one SodaVoiceRecognizer set at construction, whose run is a native method.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.SodaVoiceRecognizer;

/**
 * 持有识别器的线程任务
 */
public final class HelperRunnable implements Runnable {

    public final SodaVoiceRecognizer helper;

    static {
        NativeUtil.classes3Ini0(454);
    }

    public HelperRunnable(SodaVoiceRecognizer helper) {
        this.helper = helper;
    }

    @Override
    public native void run();
}
