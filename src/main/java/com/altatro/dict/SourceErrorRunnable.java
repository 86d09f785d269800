/*
 * Binds an IoCallback source to the IOException it raised. The native run method can then deal
 * with both later, from the two fields set at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.IoCallback;

public final class SourceErrorRunnable implements Runnable {
    public final IoCallback source;
    public final IOException error;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(214);
    }

    public SourceErrorRunnable(IoCallback source, IOException error) {
        this.source = source;
        this.error = error;
    }

    @Override
    public final native void run();
}
