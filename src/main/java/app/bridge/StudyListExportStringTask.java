/*
 * Runnable carrying a StudyListExportActivity with two strings, text and label, captured at
 * construction so the native run can use them when executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportStringTask implements Runnable {

    public final StudyListExportActivity activity;
    public final String text;
    public final String label;

    static {
        NativeUtil.classes3Ini0(345);
    }

    public StudyListExportStringTask(StudyListExportActivity activity, String text, String label) {
        this.activity = activity;
        this.text = text;
        this.label = label;
    }

    @Override
    public final native void run();
}
