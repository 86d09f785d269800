/*
 * ProgressListener bound to the learning activity. The float array of each progress change goes to
 * the native onProgressChanged, and the activity is fixed at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningScoreListener implements ReciteHomeFragment.ProgressListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(178);
    }

    public LearningScoreListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onProgressChanged(float[] values);
}
