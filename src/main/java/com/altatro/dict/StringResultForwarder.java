package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

/**
 * Relays a String BaseCallback to another BaseCallback. Both paths are native and use client
 * and listener.
 */
class StringResultForwarder implements BaseCallback<String> {
    final DictApiClient client;
    final BaseCallback listener;

    static {
        NativeUtil.classes2Ini0(79);
    }

    StringResultForwarder(final DictApiClient dictApiClient, final BaseCallback resultListener) {
        client = dictApiClient;
        listener = resultListener;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
