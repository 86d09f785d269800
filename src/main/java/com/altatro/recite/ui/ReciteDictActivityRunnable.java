/*
 * Pairs a DbDownloadCallback with the BaseActivity it works for, so the native run can reach both
 * when this Runnable is executed later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class ReciteDictActivityRunnable implements Runnable
{
    public final DbDownloadCallback host;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(632);
    }

    public ReciteDictActivityRunnable(DbDownloadCallback o, BaseActivity activity) {
        this.host = o;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
