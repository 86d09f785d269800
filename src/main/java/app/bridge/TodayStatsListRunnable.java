/*
 * Carries an int index, a ReciteMimeViaActivity and two Lists into a native run(). Both lists are
 * kept by reference rather than copied, so run() sees whatever they hold at the moment it
 * executes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMimeViaActivity;

import java.util.List;

public final class TodayStatsListRunnable implements Runnable {
    public final int index;
    public final ReciteMimeViaActivity activity;
    public final List firstList;
    public final List secondList;

    static {
        NativeUtil.classes3Ini0(677);
    }

    public TodayStatsListRunnable(int index, ReciteMimeViaActivity activity, List firstList, List secondList) {
        this.index = index;
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final native void run();

}
