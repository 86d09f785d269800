/*
 * Click listener bound to a CommonSpeakingQuestionListActivity; the native onClick receives the
 * clicked view, and the activity stays fixed from construction onward.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListener implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1201);
    }

    public SpeakingQuestionClickListener(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
