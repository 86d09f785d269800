/*
 * Runnable that saveStudyCategories posts to the main handler once its category-writing loop ends.
 * Its only state is the activity, and run is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ImportBookActivity$4 implements Runnable {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(699);
    }

    ImportBookActivity$4(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
