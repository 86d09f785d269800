/*
 * An OkHttp Callback that holds a ResultCallback2. DictApi.ˋ is the only DictApi method in the
 * document that takes that type.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictRequestCallback9 implements Callback {
    final DictApi api;
    final ResultCallback2 callback;

    static {
        // Runs once at class initialization, before any instance is built or a native handler
        // runs.
        NativeUtil.classes2Ini0(1442);
    }

    DictRequestCallback9(final DictApi api, final ResultCallback2 callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    native public void onResponse(final Call call, final Response rep) throws IOException;

    @Override
    native public void onFailure(final Call call, final IOException ioe);
}
