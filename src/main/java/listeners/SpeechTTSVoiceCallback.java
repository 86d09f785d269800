/*
 * Kotlin Function0 bound to one SpeechTTSVoiceSettingActivity at construction; calling invoke runs
 * the native method, which returns an Object, so this instance can be passed wherever a
 * no-argument Kotlin function is expected.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

import kotlin.jvm.functions.Function0;

public final class SpeechTTSVoiceCallback implements Function0 {
    public final SpeechTTSVoiceSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(700);
    }

    public SpeechTTSVoiceCallback(SpeechTTSVoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
