/*
 * Runnable holding a BaseCallback and a String, set in the constructor, for the native run to use
 * when executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class StringResultTask implements Runnable {
    public final BaseCallback callback;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1922);
    }

    public StringResultTask(BaseCallback resultListener, String str) {
        this.callback = resultListener;
        this.text = str;
    }

    @Override
    public final native void run();
}
