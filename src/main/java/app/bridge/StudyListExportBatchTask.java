/*
 * Bundles a StudyListExportActivity with four raw ArrayLists and an int array into one Runnable
 * whose native run works on them later.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.util.ArrayList;

public final class StudyListExportBatchTask implements Runnable {

    public final StudyListExportActivity activity;
    public final ArrayList items;
    public final ArrayList keys;
    public final ArrayList tags;
    public final ArrayList extras;
    public final int[] indexes;

    static {
        NativeUtil.classes3Ini0(340);
    }

    /**
     * The lists and the array are stored by reference, not copied, so changes the caller makes
     * after construction are seen when run executes.
     */
    public StudyListExportBatchTask(StudyListExportActivity activity, ArrayList items, ArrayList keys, ArrayList tags, ArrayList extras, int[] indexes) {
        this.activity = activity;
        this.items = items;
        this.keys = keys;
        this.tags = tags;
        this.extras = extras;
        this.indexes = indexes;
    }

    @Override
    public final native void run();
}
