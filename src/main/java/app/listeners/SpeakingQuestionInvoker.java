/*
 * Kotlin Function0 that returns whatever the static
 * CommonSpeakingQuestionListActivity.createSessionId gives for the stored activity; each invoke
 * calls it again rather than reusing an earlier result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionInvoker implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1202);
    }

    public SpeakingQuestionInvoker(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CommonSpeakingQuestionListActivity.createSessionId(activity);
    }
}
