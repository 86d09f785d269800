/*
 * Runnable capturing one StudyListExportActivity for later execution; its run method is native and
 * the activity is its only state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportCloseTask implements Runnable {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(342);
    }

    public StudyListExportCloseTask(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void run();
}
