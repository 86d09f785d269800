/*
 * Another Runnable holding one ReciteSettingActivity, built the same way as ReciteSettingRunnable
 * but with its own native run.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteSettingTaskRunnable implements Runnable
{
    public final ReciteSettingActivity host;

    static {
        NativeUtil.classes3Ini0(487);
    }

    public ReciteSettingTaskRunnable(ReciteSettingActivity o) {
        this.host = o;
    }

    @Override
    public final native void run();
}
