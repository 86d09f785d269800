/*
 * BaseCallback for String results that holds a ResultCallback and a DictApiClient, so a String
 * result or a coded failure arriving in BaseCallback form reaches native methods that have a
 * ResultCallback to use.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import callbacks.ResultCallback;

class StringResultHandler implements BaseCallback<String> {
    final ResultCallback callback;
    final DictApiClient client;

    static {
        NativeUtil.classes2Ini0(579);
    }

    StringResultHandler(final DictApiClient dictApiClient, final ResultCallback resultCallback) {
        client = dictApiClient;
        callback = resultCallback;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
