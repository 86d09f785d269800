/*
 * A Runnable that captures one DictDetailActivity$7 instance as its owner. The native run gets
 * that owner as its only input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictDetailRunnable implements Runnable
{
    public final DictDetailActivity$7 owner;

    static {
        NativeUtil.classes2Ini0(1037);
    }
    
    public DictDetailRunnable(final DictDetailActivity$7 owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void run();
}
