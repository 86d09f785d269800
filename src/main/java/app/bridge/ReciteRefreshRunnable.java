/*
 * Runnable holding a ReciteLearningActivity for a native run that executes whenever the runnable
 * is posted or called.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteRefreshRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(3);
    }

    public final ReciteLearningActivity activity;
    public ReciteRefreshRunnable(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void run();
}
