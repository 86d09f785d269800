package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

/**
 * Adapts a String BaseCallback to a ResultCallback. Both the failure and the result path are
 * native and use callback and client.
 */
class StringResultAdapter implements BaseCallback<String> {
    final ResultCallback callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(663);
    }

    StringResultAdapter(final DictApiClient dictApiClient, final ResultCallback resultCallback) {
        client = dictApiClient;
        callback = resultCallback;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
