/*
 * An okio sink that forwards writes to the wrapped sink and links back to the
 * StreamingBodyWrapper55 that supplies the progress callback; write is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okio.ForwardingSink;
import okio.Buffer;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    /**
     * This and progressBytes both start at zero for each new sink, so counts never carry over
     * between bodies.
     */
    long bytesWritten;
    long progressBytes;
    final StreamingBodyWrapper55 wrapper;

    static {
        NativeUtil.classes2Ini0(1379);
    }

    ProgressSink(final StreamingBodyWrapper55 wrapper, final Sink t) {
        super(t);
        this.bytesWritten = 0L;
        this.progressBytes = 0L;
        this.wrapper = wrapper;
    }

    @Override
    public native void write(final Buffer source, final long byteCount) throws IOException;
}
