package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import text.StringDecoder;

import app.codec.ResultListener;

import oOOooO0O.u2bfu2bf;
import oOOooO0O.u2bbu2cf;

class ResponseCallback34 implements oOOooO0O.u2beu2be {
    final DownloadManager manager;
    final ResultListener callback;

    static {
        NativeUtil.classes2Ini0(3);
    }

    ResponseCallback34(final DownloadManager manager, final ResultListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public static void failWithResponse(ResultListener callback, u2bbu2cf response) {
        callback.onFailure(response.މ(), new Exception(response.ޓ()));
    }

    public static void failWithIOException(ResultListener callback, IOException e) {
        callback.onFailure(0, e);
    }

    public static void failWithDecodedMessage(ResultListener callback, u2bbu2cf response) {
        callback.onFailure(response.މ(),
                new Exception(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    public static void deliverResult(ResultListener callback, String result) {
        callback.onResult(result);
    }

    @Override
    public native void onFailure(final u2bfu2bf call, final IOException e);

    @Override
    public native void onResponse(final u2bfu2bf call, final u2bbu2cf response) throws IOException;
}
