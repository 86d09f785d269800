/*
 * Runnable keeping a BaseActivity for its native run. The reference is strong, so the activity
 * stays reachable for as long as this Runnable is queued.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class ReciteRefreshRunnable implements Runnable {
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(105);
    }

    @Override public final native void run();
    public ReciteRefreshRunnable(final BaseActivity activity) {
        this.activity = activity;
    }
}
