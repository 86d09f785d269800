/*
 * Runnable that carries a StudyListExportActivity, a File and a String label together so the
 * native run can use all three when it executes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.io.File;

public final class StudyListExportFileTask implements Runnable {

    public final StudyListExportActivity activity;
    public final File file;
    public final String label;

    static {
        NativeUtil.classes3Ini0(339);
    }

    public StudyListExportFileTask(StudyListExportActivity activity, File file, String label) {
        this.activity = activity;
        this.file = file;
        this.label = label;
    }

    @Override
    public final native void run();
}
