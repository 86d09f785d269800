/*
 * A Runnable with no fields whose native run takes no input from Java.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DeferredRunnable implements Runnable
{
    static {
        NativeUtil.classes2Ini0(817);
    }

    @Override
    public final native void run();
}
