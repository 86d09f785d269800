/*
 * ProgressListener that captures both the learning activity and a DisplayMode at construction. Its
 * native onProgressChanged therefore has that mode as well as the float values and the activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.DisplayMode;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningFloatArrayWithEngineListener implements ReciteHomeFragment.ProgressListener {
    public final ReciteLearningActivity activity;
    public final DisplayMode engine;

    static {
        NativeUtil.classes3Ini0(58);
    }

    public LearningFloatArrayWithEngineListener(ReciteLearningActivity activity, DisplayMode engine) {
        this.activity = activity;
        this.engine = engine;
    }

    @Override
    public final native void onProgressChanged(float[] values);
}
