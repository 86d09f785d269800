/*
 * Runnable wrapping a ReciteHomeFragment.ProgressListener, so native code can act on that listener
 * later, on whichever thread executes it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelNestedRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(30);
    }

    public final ReciteHomeFragment.ProgressListener task;
    public PanelNestedRunnable(ReciteHomeFragment.ProgressListener task){
        this.task=task;
    }
    @Override
    public native void run();
}
