/*
 * A SignalR no-argument Action callback bound to one SodaVoiceRecognizer fixed at construction;
 * its invoke is native.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.SodaVoiceRecognizer;
import com.microsoft.signalr.Action;

/**
 * SignalR 无参数回调，持有识别器
 */
public final class ActionAdapter implements Action {
    /**
     * Assigned only in the constructor with no null check.
     */
    public final SodaVoiceRecognizer helper;

    static {
        NativeUtil.classes3Ini0(445);
    }

    public ActionAdapter(SodaVoiceRecognizer helper) {
        this.helper = helper;
    }

    @Override
    public native void invoke();
}
