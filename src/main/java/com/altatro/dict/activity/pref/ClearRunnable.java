/*
 * A Runnable with no fields. Its native run gets no input from Java.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class ClearRunnable implements Runnable
{
    static {
        NativeUtil.classes2Ini0(587);
    }

    @Override
    public final native void run();
}
