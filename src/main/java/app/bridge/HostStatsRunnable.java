/*
 * Holds a ReciteHomeFragment.ProgressListener and a float array for a native run(). The array is
 * stored without copying, so writes the caller makes to it afterwards remain visible to run().
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostStatsRunnable implements Runnable {
    public final ReciteHomeFragment.ProgressListener statsHelper;
    public final float[] values;

    static {
        NativeUtil.classes3Ini0(611);
    }

    public HostStatsRunnable(ReciteHomeFragment.ProgressListener statsHelper, float[] values) {
        this.statsHelper = statsHelper;
        this.values = values;
    }

    @Override
    public final native void run();

}
