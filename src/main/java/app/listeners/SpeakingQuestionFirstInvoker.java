/*
 * Wraps a CommonSpeakingQuestionListActivity as a Kotlin no-argument function; callers use invoke,
 * which returns an Object as Function0 requires, with the activity held in a final field.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionFirstInvoker implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1074);
    }

    public SpeakingQuestionFirstInvoker(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
