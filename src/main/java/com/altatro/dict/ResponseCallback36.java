package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import oOOooO0O.u2bbu2cf;
import oOOooO0O.u2bfu2bf;

class ResponseCallback36 implements oOOooO0O.u2beu2be {
    final DownloadManager manager;

    static {
        NativeUtil.classes2Ini0(1);
    }

    ResponseCallback36(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public native void onFailure(final u2bfu2bf call, final IOException e);

    @Override
    public native void onResponse(final u2bfu2bf call, final u2bbu2cf response) throws IOException;
}
