/*
 * Runnable that holds one StatsTickTask reference, set once at construction, for its native run
 * method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteDelayedRunnable implements Runnable {
    public final StatsTickTask task;

    static {
        NativeUtil.classes3Ini0(262);
    }

    @Override public final native void run();
    public ReciteDelayedRunnable(final StatsTickTask task) {
        this.task = task;
    }
}
