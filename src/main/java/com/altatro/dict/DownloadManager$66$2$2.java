/*
 * Runnable bound to one DownloadManager$66$2 handler, with the same reach as its siblings:
 * responseCallback, then task, then that task's manager and callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class DownloadManager$66$2$2 implements Runnable {
    final DownloadManager$66$2 responseCallback;

    static {
        NativeUtil.classes2Ini0(1357);
    }

    DownloadManager$66$2$2(final DownloadManager$66$2 responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public native void run();
}
