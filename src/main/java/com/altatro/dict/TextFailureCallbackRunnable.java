/*
 * Holds a BaseCallback and a String for a deferred failure path. The native run acts on these two
 * fields, which are set once in the constructor.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class TextFailureCallbackRunnable implements Runnable {
    public final BaseCallback callback;
    public final String text;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(1575);
    }

    public TextFailureCallbackRunnable(BaseCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final native void run();
}
