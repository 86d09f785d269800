/*
 * A Runnable that captures one DictMngActivity$5 instance as its owner. The native run gets that
 * owner as its only input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictMngLoadRunnable implements Runnable
{
    public final DictMngActivity$5 owner;

    static {
        NativeUtil.classes2Ini0(939);
    }
    
    public DictMngLoadRunnable(final DictMngActivity$5 owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void run();
}
