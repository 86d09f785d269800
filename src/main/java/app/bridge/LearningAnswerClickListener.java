/*
 * Click listener that stores the learning activity once, at construction. The native onClick
 * receives the clicked view and can reach that activity.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningAnswerClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(654);
    }

    public LearningAnswerClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
