package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import oOOoooOO.u2c9u1d62;
import oOOoooOO.u2c9u2ca;
import oOOoooOO.u2cbu5d9;

class ProgressSink extends u2c9u1d62 {
    long bytesWritten;
    long progressBytes;
    final StreamingBodyWrapper55 wrapper;

    static {
        NativeUtil.classes2Ini0(1379);
    }

    ProgressSink(final StreamingBodyWrapper55 wrapper, final u2cbu5d9 t) {
        super(t);
        this.bytesWritten = 0L;
        this.progressBytes = 0L;
        this.wrapper = wrapper;
    }

    @Override
    public native void ٵ(final u2c9u2ca source, final long byteCount) throws IOException;
}
