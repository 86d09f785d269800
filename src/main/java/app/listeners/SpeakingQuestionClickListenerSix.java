/*
 * Separate click listener for a CommonSpeakingQuestionListActivity; the native onClick gets the
 * clicked view, and the final field keeps the same activity for the listener's whole life.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerSix implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(777);
    }

    public SpeakingQuestionClickListenerSix(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
