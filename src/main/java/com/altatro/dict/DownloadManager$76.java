package com.altatro.dict;

import androidx.core.app.NativeUtil;

import push.PushRegistration;
import push.PushResultCallback;

/**
 * Overrides only onRegistered. Every other PushResultCallback behaviour is inherited unchanged.
 */
class DownloadManager$76 extends PushResultCallback {
    final DownloadManager downloadManager;

    static {
        NativeUtil.classes2Ini0(431);
    }

    DownloadManager$76(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public native void onRegistered(final PushRegistration pushRegistration);
}
