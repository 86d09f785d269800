/*
 * Binds a CommonSpeakingQuestionListActivity to a ResultCallback, so a result given as a boolean
 * and a String reaches onResult with that activity at hand in a final field.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import callbacks.ResultCallback;

public final class SpeakingQuestionResultListener implements ResultCallback {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(88);
    }

    public SpeakingQuestionResultListener(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
