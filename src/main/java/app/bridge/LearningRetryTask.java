/*
 * Runnable that keeps one learning activity from construction. The work happens in the native run,
 * which takes no arguments.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRetryTask implements Runnable {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(195);
    }

    public LearningRetryTask(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
