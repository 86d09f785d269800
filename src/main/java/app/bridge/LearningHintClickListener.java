/*
 * Click listener for the learning activity, which is fixed at construction. The clicked view is
 * passed to the native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningHintClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(653);
    }

    public LearningHintClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
