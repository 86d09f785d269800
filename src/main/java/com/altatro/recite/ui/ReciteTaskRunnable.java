/*
 * Runnable wrapping a single DbDownloadCallback for a native run. Unlike ReciteBookTaskRunnable,
 * it captures no activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteTaskRunnable implements Runnable {
    public final DbDownloadCallback callback;

    static {
        NativeUtil.classes3Ini0(372);
    }

    @Override public final native void run();
    public ReciteTaskRunnable(final DbDownloadCallback callback) {
        this.callback = callback;
    }
}
