/*
 * A RequestBody that wraps another body and a progress callback; contentLength, contentType and
 * writeTo are native. The buffered sink field is private and no Java statement in this class
 * assigns it, so it stays null unless native code sets it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import callbacks.ProgressCallback;

import okio.BufferedSink;

class StreamingBodyWrapper55 extends RequestBody {
    private BufferedSink sink;
    final RequestBody body;
    final ProgressCallback callback;

    static {
        NativeUtil.classes2Ini0(379);
    }

    /**
     * The wrapped body and the callback stay fixed for the instance, and neither is checked for
     * null.
     */
    StreamingBodyWrapper55(final RequestBody body, final ProgressCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public native long contentLength() throws IOException;

    @Override
    public native MediaType contentType();

    @Override
    public native void writeTo(final BufferedSink objects) throws IOException;
}
