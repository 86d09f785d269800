/*
 * Click listener holding a CommonSpeakingQuestionListActivity from construction; the native
 * onClick gets the clicked view, and the class initializer has run before the first click is
 * handled.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerThree implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1217);
    }

    public SpeakingQuestionClickListenerThree(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
