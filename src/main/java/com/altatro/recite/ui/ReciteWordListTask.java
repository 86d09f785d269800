/*
 * A second Runnable around a ReciteWordListActivity.LoadingTask, with a native run separate from
 * the one in ReciteWordListRunnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteWordListTask implements Runnable
{
    public final ReciteWordListActivity.LoadingTask task;

    static {
        NativeUtil.classes3Ini0(244);
    }

    public ReciteWordListTask(ReciteWordListActivity.LoadingTask hostObj) {
        this.task = hostObj;
    }

    @Override
    public final native void run();
}
