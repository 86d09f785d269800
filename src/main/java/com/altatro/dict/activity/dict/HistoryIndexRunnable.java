/*
 * Carries a HistoryRecordActivity$2 listener and an index, both fixed at construction, for its
 * native run to use whenever the runnable is executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class HistoryIndexRunnable implements Runnable {
    public final HistoryRecordActivity$2 listener;
    public final int index;

    static {
        NativeUtil.classes2Ini0(175);
    }

    public HistoryIndexRunnable(HistoryRecordActivity$2 listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final native void run();
}
