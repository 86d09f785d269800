package com.altatro.dict;

import androidx.core.app.NativeUtil;

import text.StringDecoder;

import app.codec.ResultListener;

class ResultCallback56 implements ResultListener<String> {
    final DownloadManager manager;
    final ResultListener callback;

    static {
        NativeUtil.classes2Ini0(459);
    }

    ResultCallback56(final DownloadManager manager, final ResultListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public static void failWithCodeAndMessage(ResultListener callback, int code, Exception error) {
        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
    }

    public static void deliverNullableResult(ResultListener callback, String value) {
        if (callback != null) {
            callback.onResult(value);
        }
    }

    public static void deliverDecodedEmpty(ResultListener callback) {
        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
