/*
 * A SignalR Action2 callback bound to one SodaVoiceRecognizer given at construction, with a native
 * two-argument invoke.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.SodaVoiceRecognizer;
import com.microsoft.signalr.Action2;

/**
 * SignalR 双参数回调，持有识别器
 */
public final class Action2Adapter implements Action2 {
    /**
     * Set once by the constructor and never checked, so it is null if null was passed.
     */
    public final SodaVoiceRecognizer helper;

    static {
        NativeUtil.classes3Ini0(436);
    }

    public Action2Adapter(SodaVoiceRecognizer helper) {
        this.helper = helper;
    }

    @Override
    public native void invoke(Object t, Object u);
}
