/*
 * Runnable that captures a DictMngOlnCategoryActivity and a category name when built; the native
 * run can use both, since they are fixed for this instance.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngOlnCategoryActivity;

public final class DictMngCategoryRunnable implements Runnable {
    public final DictMngOlnCategoryActivity activity;
    public final String categoryName;

    static {
        NativeUtil.classes2Ini0(887);
    }

    public DictMngCategoryRunnable(DictMngOlnCategoryActivity activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final native void run();
}
