/*
 * Runnable pairing a DbDownloadCallback with a BaseActivity. Its run is native, and both
 * references are fixed at construction so the task can be queued and run later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class ReciteBookTaskRunnable implements Runnable {
    public final DbDownloadCallback callback;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(232);
    }

    @Override public final native void run();
    public ReciteBookTaskRunnable(final DbDownloadCallback callback, final BaseActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
