/*
 * Same shape as StudyListExportBatchTask: a StudyListExportActivity, four raw ArrayLists and an
 * int array captured for a native run.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.util.ArrayList;

public final class StudyListExportListTask implements Runnable {

    public final StudyListExportActivity activity;
    public final ArrayList items;
    public final ArrayList keys;
    public final ArrayList tags;
    public final ArrayList extras;
    public final int[] indexes;

    static {
        NativeUtil.classes3Ini0(346);
    }

    /**
     * All five references are kept exactly as passed in; a null argument is stored as null because
     * nothing here checks it.
     */
    public StudyListExportListTask(StudyListExportActivity studyListExportActivity, ArrayList items, ArrayList keys, ArrayList tags, ArrayList extras, int[] indexes) {
        this.activity = studyListExportActivity;
        this.items = items;
        this.keys = keys;
        this.tags = tags;
        this.extras = extras;
        this.indexes = indexes;
    }

    @Override
    public final native void run();
}
