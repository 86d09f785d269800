/*
 * Runnable that carries one IOException. Its run method is native, and NativeUtil.classes2Ini0 is
 * called once when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

public final class IoErrorTask implements Runnable {
    public final IOException error;

    static {
        NativeUtil.classes2Ini0(717);
    }

    // Implemented in native code
    @Override
    public final native void run();

    public IoErrorTask(IOException error) {
        this.error = error;
    }
}
