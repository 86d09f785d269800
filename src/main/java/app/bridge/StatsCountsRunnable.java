/*
 * Task holding one LordeViaActivity, one TodayStudyCardStats.Counts and one int index, all final,
 * with a native run. The constructor takes index first, then activity, then counts, which differs
 * from the field order.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.LordeViaActivity;

public final class StatsCountsRunnable implements Runnable {

    public final LordeViaActivity activity;
    public final TodayStudyCardStats.Counts counts;
    public final int index;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(384);
    }

    public StatsCountsRunnable(int index, LordeViaActivity statsActivity, TodayStudyCardStats.Counts counts) {
        this.index = index;
        this.activity = statsActivity;
        this.counts = counts;
    }
}
