package com.altatro.dict.activity.pref;

import android.content.ServiceConnection;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DictMngActivity$6$1
        implements DictDownloadService.DownloadListener2 {
    // the activity's service connection, which sets this listener on the download service
    final ServiceConnection parent;

    static {
        NativeUtil.classes2Ini0(622);
    }

    DictMngActivity$6$1(final ServiceConnection parent) {
        this.parent = parent;
    }

    @Override
    public native void onAllCompleted();

    @Override
    public native void onFailed();

    @Override
    public native void onProgress(int first, int second);
}
