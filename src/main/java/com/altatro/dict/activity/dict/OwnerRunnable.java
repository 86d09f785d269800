/*
 * Runnable whose one piece of state is the CustomizedListFragment$15 it was built with, for use by
 * its native run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class OwnerRunnable implements Runnable {
    public final CustomizedListFragment$15 owner;

    static {
        NativeUtil.classes2Ini0(1629);
    }

    public OwnerRunnable(CustomizedListFragment$15 customizedListFragment$15) {
        this.owner = customizedListFragment$15;
    }

    @Override
    public final native void run();
}
