/*
 * Pairs a DbInfoSwitchCallback with one ReciteDBInfo, so a later native run can act on that
 * record; both references stay fixed once the object is built.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteDbInfoRunnable implements Runnable
{
    public final DbInfoSwitchCallback host;
    public final ReciteDBInfo dbInfo;

    static {
        NativeUtil.classes3Ini0(582);
    }

    public ReciteDbInfoRunnable(DbInfoSwitchCallback o, final ReciteDBInfo reciteDBInfo) {
        this.host = o;
        this.dbInfo = reciteDBInfo;
    }

    @Override
    public final native void run();
}
