/*
 * Runnable carrying a CustomizedListFragment$15 and an int position. Both are final, so run() sees
 * the position captured at construction, not a value read later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class PositionRunnable implements Runnable {
    public final CustomizedListFragment$15 owner;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1656);
    }

    public PositionRunnable(CustomizedListFragment$15 customizedListFragment$15, int position) {
        this.owner = customizedListFragment$15;
        this.position = position;
    }

    @Override
    public final native void run();
}
