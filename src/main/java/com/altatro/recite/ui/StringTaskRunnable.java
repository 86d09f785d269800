/*
 * Runnable carrying a ReciteCallback and a string for its native run. Both are fixed at
 * construction, so a different text needs a new instance.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.bridge.ReciteCallback;

public final class StringTaskRunnable implements Runnable {
    public final String text;
    public final ReciteCallback callback;

    static {
        NativeUtil.classes3Ini0(251);
    }

    @Override public final native void run();
    public StringTaskRunnable(final ReciteCallback callback, final String text) {
        this.callback = callback;
        this.text = text;
    }
}
