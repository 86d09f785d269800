package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

/**
 * Relays a String ResultListener to another ResultListener. Both paths are native and use client
 * and listener.
 */
class StringResultForwarder implements ResultListener<String> {
    final DictApiClient client;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(79);
    }

    StringResultForwarder(final DictApiClient dictApiClient, final ResultListener resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
