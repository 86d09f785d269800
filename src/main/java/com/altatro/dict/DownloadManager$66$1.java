/*
 * Runnable bound to one DownloadManager$66 instance; its native run reaches that task's manager
 * and callback through the task field.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class DownloadManager$66$1 implements Runnable {
    final DownloadManager$66 task;

    static {
        NativeUtil.classes2Ini0(674);
    }

    DownloadManager$66$1(final DownloadManager$66 task) {
        this.task = task;
    }

    @Override
    public native void run();
}
