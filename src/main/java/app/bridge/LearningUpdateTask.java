/*
 * Runnable that stores the learning activity once, at construction. Its native run method takes no
 * arguments.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningUpdateTask implements Runnable {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(648);
    }

    public LearningUpdateTask(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
