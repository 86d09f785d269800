/*
 * Runnable holding a StudyListExportFragment, a text string, a boolean and an ExportDoneListener,
 * the fragment's nested listener type; the native run executes with all four available.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportFragment;

public final class StudyListExportFragmentTask implements Runnable {

    public final StudyListExportFragment fragment;
    public final String text;
    public final boolean flag;
    public final StudyListExportFragment.ExportDoneListener callback;

    static {
        NativeUtil.classes3Ini0(462);
    }

    /**
     * Fields are set in argument order and, being final, are never reassigned afterwards.
     */
    public StudyListExportFragmentTask(StudyListExportFragment fragment, String text, boolean flag, StudyListExportFragment.ExportDoneListener callback) {
        this.fragment = fragment;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
