/*
 * Routes an OkHttp call's outcome to a BaseCallback and holds the owning DictApiClient plus the
 * okhttp3.Request that was sent, so that request stays available to the handlers after the call
 * completes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$13 implements Callback {
    final DictApiClient this$0;
    /**
     * Despite the field name, this holds the Request object, not a Response.
     */
    final Request val$apiResponse;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(41);
    }

    DictApiClient$13(DictApiClient dictApiClient, Request apiResponse, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$apiResponse = apiResponse;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
