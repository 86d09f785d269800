/*
 * Another click listener tied to a CommonSpeakingQuestionListActivity; the native onClick receives
 * the clicked view, and the activity reference cannot be reassigned after construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerSeven implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(752);
    }

    public SpeakingQuestionClickListenerSeven(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
