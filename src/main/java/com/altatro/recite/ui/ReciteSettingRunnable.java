/*
 * Wraps one ReciteSettingActivity in a Runnable, so the native run can act on it when posted.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteSettingRunnable implements Runnable
{
    public final ReciteSettingActivity host;

    static {
        NativeUtil.classes3Ini0(620);
    }

    public ReciteSettingRunnable(ReciteSettingActivity o) {
        this.host = o;
    }

    @Override
    public final native void run();
}
