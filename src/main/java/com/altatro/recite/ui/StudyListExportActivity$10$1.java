/*
 * Export-finished listener handed to StudyListExportFragment: it keeps the activity passed at
 * construction for onDone, and the static access$onDone$notifyDone bridge lets other classes run
 * the private notify step for any given activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class StudyListExportActivity$10$1
implements StudyListExportFragment.ExportDoneListener {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(323);
    }

    StudyListExportActivity$10$1(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    public static void access$onDone$notifyDone(StudyListExportActivity $this) {
        onDone$notifyDone($this);
    }

    private static final native void onDone$notifyDone(StudyListExportActivity $this);

    @Override
    public native void onDone();
}
