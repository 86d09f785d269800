/*
 * Runnable for the study-list export screen. It holds the activity, a ReciteCallback and a string,
 * each set once in the constructor, for a native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.bridge.ReciteCallback;

public final class StudyListExportTask implements Runnable {
    public final StudyListExportActivity activity;
    public final ReciteCallback callback;
    public final String text;

    static {
        NativeUtil.classes3Ini0(132);
    }

    @Override public final native void run();
    public StudyListExportTask(final ReciteCallback callback, final String text, final StudyListExportActivity activity) {
        this.callback = callback;
        this.text = text;
        this.activity = activity;
    }
}
