/*
 * A Runnable that bundles a DictMngActivity$5 owner with a StringBuilder and two raw ArrayLists
 * for its native run. The constructor stores the references, not copies. So run sees whatever the
 * creator wrote into the builder and lists up to the moment it executes.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class DictMngRunnable implements Runnable
{
    public final DictMngActivity$5 owner;
    public final StringBuilder builder;
    public final ArrayList firstList;
    public final ArrayList secondList;

    static {
        NativeUtil.classes2Ini0(1036);
    }
    
    public DictMngRunnable(final DictMngActivity$5 owner, final StringBuilder builder, final ArrayList firstList, final ArrayList secondList) {
        this.owner = owner;
        this.builder = builder;
        this.firstList = firstList;
        this.secondList = secondList;
    }
    
    @Override
    public final native void run();
}
