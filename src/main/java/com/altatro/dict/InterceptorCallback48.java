package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import oOOooO0O.u2bbu2bd;
import oOOooO0O.u2bbu2cf;

class InterceptorCallback48 implements u2bbu2bd {
    final DownloadManager manager;
    final DownloadManager.ProgressCallback progressCallback;

    static {
        NativeUtil.classes2Ini0(1685);
    }

    InterceptorCallback48(final DownloadManager manager, final DownloadManager.ProgressCallback progressCallback) {
        this.manager = manager;
        this.progressCallback = progressCallback;
    }

    @Override
    public native u2bbu2cf intercept(final u2bbu2bd.u2bb chain) throws IOException;
}
