/*
 * Wraps a ResultCallback in a Runnable so it can be posted or scheduled as a task. The run body is
 * native, and the stored callback is its only input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class CallbackRunnable implements Runnable
{
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1038);
    }
    
    public CallbackRunnable(final ResultCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final native void run();
}
