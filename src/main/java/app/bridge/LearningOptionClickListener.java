/*
 * Click listener that stores the learning activity passed to the constructor in a final field. The
 * native onClick receives the clicked view.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningOptionClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(663);
    }

    public LearningOptionClickListener(ReciteLearningActivity learningActivity) {
        this.activity = learningActivity;
    }

    @Override
    public final native void onClick(View view);
}
