/*
 * Wraps a QuickSearchActivity$5 listener, fixed at construction, for its native run to use when
 * executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class QuickSearchRunnable implements Runnable {
    public final QuickSearchActivity$5 listener;

    static {
        NativeUtil.classes2Ini0(1366);
    }

    public QuickSearchRunnable(QuickSearchActivity$5 listener) {
        this.listener = listener;
    }

    @Override
    public final native void run();
}
