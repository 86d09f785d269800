/*
 * Click listener capturing a CommonSpeakingQuestionListActivity at construction; the native
 * onClick gets only the clicked view, so any other state must come from that stored activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerFour implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1220);
    }

    public SpeakingQuestionClickListenerFour(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
