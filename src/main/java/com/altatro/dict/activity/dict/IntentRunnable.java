/*
 * Runnable holding a CustomizedListFragment$19 owner and an Intent. Both are final and fixed at
 * construction, ready for the natively implemented run when the task executes.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class IntentRunnable implements java.lang.Runnable {
    static {
        NativeUtil.classes2Ini0(1628);
    }

    public IntentRunnable(CustomizedListFragment$19 owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
    @Override
    public final native void run();
    public final CustomizedListFragment$19 owner;
    public final Intent intent;
}
