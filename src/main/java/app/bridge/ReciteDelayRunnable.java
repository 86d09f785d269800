/*
 * Runnable carrying one ReciteLearningActivity, whose native run acts on it whenever the runnable
 * is executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteDelayRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(44);
    }

    public final ReciteLearningActivity activity;
    public ReciteDelayRunnable(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void run();
}
