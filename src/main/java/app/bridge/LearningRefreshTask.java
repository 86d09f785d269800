/*
 * Runnable holding the learning activity in a final field. Its run method is native and takes no
 * arguments.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRefreshTask implements Runnable {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(205);
    }

    public LearningRefreshTask(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
