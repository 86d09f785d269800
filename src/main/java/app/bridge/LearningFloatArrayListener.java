/*
 * ProgressListener for the learning activity, which is set once in the constructor. Progress
 * arrives as a float array passed to the native onProgressChanged.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningFloatArrayListener implements ReciteHomeFragment.ProgressListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(109);
    }

    public LearningFloatArrayListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onProgressChanged(float[] values);
}
