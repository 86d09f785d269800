package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import oOOooO0O.u2bbu2be;
import oOOooO0O.u2bbu2ce;

import callbacks.UploadProgressCallback;

import oOOoooOO.u2c9u2cb;

class StreamingBodyWrapper55 extends u2bbu2ce {
    private u2c9u2cb sink;
    final u2bbu2ce body;
    final UploadProgressCallback callback;

    static {
        NativeUtil.classes2Ini0(379);
    }

    StreamingBodyWrapper55(final u2bbu2ce body, final UploadProgressCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public native long Ϳ() throws IOException;

    @Override
    public native u2bbu2be Ԩ();

    @Override
    public native void ރ(final u2c9u2cb objects) throws IOException;
}
