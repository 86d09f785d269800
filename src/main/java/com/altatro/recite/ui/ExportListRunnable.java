/*
 * Captures a ReciteCallback, a string and a StudyListExportActivity when it is built, so the
 * native run can use all three later on whichever thread executes it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.bridge.ReciteCallback;

public final class ExportListRunnable implements Runnable
{
    public final ReciteCallback host;
    public final String value;
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(53);
    }

    public ExportListRunnable(ReciteCallback hostObj, String str, StudyListExportActivity activityObj) {
        this.host = hostObj;
        this.value = str;
        this.activity = activityObj;
    }

    @Override
    public final native void run();
}
