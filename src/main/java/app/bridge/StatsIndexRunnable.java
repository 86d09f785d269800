/*
 * Task holding one LordeViaActivity and one int index, both final, with a native run. The
 * constructor takes index before activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class StatsIndexRunnable implements Runnable {

    public final LordeViaActivity activity;
    public final int index;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(397);
    }

    public StatsIndexRunnable(int index, LordeViaActivity statsActivity) {
        this.index = index;
        this.activity = statsActivity;
    }
}
