/*
 * A Runnable whose native run method works against the DownloadManager captured at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class RunnableTask54 implements Runnable {
    final DownloadManager manager;

    static {
        // Runs once, before any instance is built.
        NativeUtil.classes2Ini0(447);
    }

    RunnableTask54(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public native void run();
}
