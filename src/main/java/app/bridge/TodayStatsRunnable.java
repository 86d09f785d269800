/*
 * Holds a ReciteMimeViaActivity and an int index for a native run(); it has the same
 * activity-and-index shape as TodayStatsListRunnable, without the two lists.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMimeViaActivity;

public final class TodayStatsRunnable implements Runnable {
    public final ReciteMimeViaActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(120);
    }

    public TodayStatsRunnable(ReciteMimeViaActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();

}
