/*
 * Runnable holding only a StudyListExportActivity; whatever it does when run is implemented
 * natively.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportTask implements Runnable {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(354);
    }

    /**
     * The activity is stored as given, with no null check.
     */
    public StudyListExportTask(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void run();
}
