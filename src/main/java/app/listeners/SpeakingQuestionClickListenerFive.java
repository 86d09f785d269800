/*
 * One of several click listeners bound to a CommonSpeakingQuestionListActivity; its native onClick
 * receives the clicked view, with the activity fixed when the listener is created.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerFive implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(837);
    }

    public SpeakingQuestionClickListenerFive(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
