package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import oOOooO0O.u2bfu2bf;
import oOOooO0O.u2bbu2cf;

class ResponseCallback49 implements oOOooO0O.u2beu2be {
    final DownloadManager manager;
    final ResultCallback callback;
    final String value;
    final u2bfu2bf task;

    static {
        NativeUtil.classes2Ini0(1743);
    }

    ResponseCallback49(final DownloadManager manager, final ResultCallback callback, final String value, final u2bfu2bf task) {
        this.manager = manager;
        this.callback = callback;
        this.value = value;
        this.task = task;
    }

    @Override
    public native void onFailure(final u2bfu2bf call, final IOException e);

    @Override
    public native void onResponse(final u2bfu2bf call, final u2bbu2cf response) throws IOException;
}
