/*
 * Wraps a Source in an okio ForwardingSource tied to a DictApiClient.ProgressResponseBody; every
 * read through this wrapper goes to the native read, while the superclass holds the wrapped
 * Source.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead = 0L;
    final DictApiClient.ProgressResponseBody responseBody;

    static {
        NativeUtil.classes2Ini0(1870);
    }

    ProgressSource(final DictApiClient.ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        responseBody = progressResponseBody;
    }

    @Override
    public native long read(Buffer sink, long byteCount) throws IOException;
}
