package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.ResultListener;

class ResultCallback53 implements ResultListener<String> {
    final DownloadManager manager;
    final Class clazz;
    final ResultListener callback;

    static {
        NativeUtil.classes2Ini0(377);
    }

    ResultCallback53(final DownloadManager manager, final Class clazz, final ResultListener callback) {
        this.manager = manager;
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public native void onFailure(final int statusCode, final Exception error);

    @Override
    public native void onResult(final String result);
}
