/*
 * Task bound to one LordeViaActivity, fixed at construction. Its run is native, and the task
 * carries no other state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class StatsActivityRunnable implements Runnable {

    public final LordeViaActivity activity;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(389);
    }

    public StatsActivityRunnable(LordeViaActivity statsActivity) {
        this.activity = statsActivity;
    }
}
