package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import oOOooO0O.u2bbu2bd;
import oOOooO0O.u2bbu2cf;

class InterceptorCallback47 implements u2bbu2bd {
    final DownloadManager.ProgressCallback progressCallback;

    static {
        NativeUtil.classes2Ini0(1689);
    }

    InterceptorCallback47(DownloadManager.ProgressCallback progressCallbackArg) {
        this.progressCallback = progressCallbackArg;
    }

    @Override
    public native u2bbu2cf intercept(final u2bbu2bd.u2bb chain) throws IOException;
}
