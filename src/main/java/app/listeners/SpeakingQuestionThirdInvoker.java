/*
 * A Kotlin no-argument function holding a CommonSpeakingQuestionListActivity; as Function0
 * requires when seen from Java, its invoke result comes back as a plain Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionThirdInvoker implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(84);
    }

    public SpeakingQuestionThirdInvoker(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
