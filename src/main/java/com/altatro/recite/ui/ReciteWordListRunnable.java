/*
 * Wraps a ReciteWordListActivity.LoadingTask in a Runnable, so the native run can act on that task
 * after being posted.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteWordListRunnable implements Runnable
{
    public final ReciteWordListActivity.LoadingTask task;

    static {
        NativeUtil.classes3Ini0(254);
    }

    public ReciteWordListRunnable(ReciteWordListActivity.LoadingTask hostObj) {
        this.task = hostObj;
    }

    @Override
    public final native void run();
}
