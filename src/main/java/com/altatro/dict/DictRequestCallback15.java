/*
 * An OkHttp Callback that holds a DictApi and a BaseCallback. Its onResponse is native and, unlike
 * most siblings, declares no IOException.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictRequestCallback15 implements Callback {
    final DictApi api;
    final BaseCallback callback;

    static {
        // Runs once at class initialization, before any instance or native handler is used.
        NativeUtil.classes2Ini0(165);
    }

    DictRequestCallback15(final DictApi api, final BaseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    native public void onResponse(final Call call, final Response rep);

    @Override
    native public void onFailure(final Call call, final IOException ioe);
}
