package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import dict.online.WordListCallback;

import oOOooO0O.u2bfu2bf;
import oOOooO0O.u2bbu2cf;

class ResponseCallback57 implements oOOooO0O.u2beu2be {
    final DownloadManager manager;
    final WordListCallback callback;

    static {
        NativeUtil.classes2Ini0(375);
    }

    ResponseCallback57(final DownloadManager manager, final WordListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final u2bfu2bf call, final IOException e);

    @Override
    public native void onResponse(final u2bfu2bf call, final u2bbu2cf response) throws IOException;
}
