/*
 * Runnable that keeps only a BaseCallback, set in the constructor, so its native run has no other
 * instance state to pass along.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class ClientCallbackTask implements Runnable {
    public final BaseCallback callback;

    static {
        NativeUtil.classes2Ini0(2);
    }

    public ClientCallbackTask(BaseCallback resultListener) {
        this.callback = resultListener;
    }

    @Override
    public final native void run();
}
