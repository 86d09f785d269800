/*
 * Runnable that captures a ReciteLearningActivity at construction and runs a native body against
 * it when executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteStartRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(635);
    }

    public final ReciteLearningActivity activity;
    public ReciteStartRunnable(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void run();
}
