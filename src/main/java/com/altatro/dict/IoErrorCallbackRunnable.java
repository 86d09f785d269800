/*
 * Stores a BaseCallback together with an IOException so an I/O failure can be reported later. The
 * report is made by the native run method from these two fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

public final class IoErrorCallbackRunnable implements Runnable {
    public final BaseCallback callback;
    public final IOException error;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(606);
    }

    public IoErrorCallbackRunnable(BaseCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
