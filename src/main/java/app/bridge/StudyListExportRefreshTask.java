/*
 * Runnable bound to a StudyListExportActivity whose run body is native; constructing it does
 * nothing beyond storing the activity reference.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportRefreshTask implements Runnable {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(353);
    }

    public StudyListExportRefreshTask(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void run();
}
