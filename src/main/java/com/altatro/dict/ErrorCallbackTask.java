/*
 * Runnable that holds a callback and the IOException to pass to it. run is native, and the static
 * block calls NativeUtil.classes2Ini0 when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

public final class ErrorCallbackTask implements Runnable {
    public final BaseCallback callback;
    public final IOException error;

    static {
        NativeUtil.classes2Ini0(745);
    }

    // Implemented in native code
    @Override
    public final native void run();

    public ErrorCallbackTask(BaseCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }
}
