/*
 * PushResultCallback that receives a PushRegistration from the push client. During the native
 * onResult, its only other state is the DownloadManager given to the constructor.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import pushclient.PushRegistration;
import pushclient.PushResultCallback;

class DownloadManager$76 implements PushResultCallback {
    final DownloadManager downloadManager;

    static {
        NativeUtil.classes2Ini0(431);
    }

    DownloadManager$76(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public native void onResult(final PushRegistration pushRegistration);
}
