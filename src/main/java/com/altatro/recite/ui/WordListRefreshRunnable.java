/*
 * Holds a ReciteWordListActivity$2 host and an int index for a native run. Its fields match
 * WordListIndexRunnable, but its class initializer passes 651 instead of 688.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListRefreshRunnable implements Runnable {
    public final ReciteWordListActivity$2 host;
    public final int index;

    static {
        NativeUtil.classes3Ini0(651);
    }

    @Override public final native void run();
    public WordListRefreshRunnable(final ReciteWordListActivity$2 host, final int index) {
        this.host = host;
        this.index = index;
    }
}
