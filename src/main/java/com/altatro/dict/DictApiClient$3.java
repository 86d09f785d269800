/*
 * Delivers an OkHttp call's outcome to a BaseCallback and expects a GoldExchangeResponse on
 * success; three static helpers fix how each outcome is reported and need no instance.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import java.io.IOException;

import app.codec.BaseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$3 implements Callback {
    final DictApiClient this$0;
    final BaseCallback val$listener;

    static {
        NativeUtil.classes2Ini0(93);
    }

    DictApiClient$3(DictApiClient dictApiClient, BaseCallback resultListener) {
        this.this$0 = dictApiClient;
        this.val$listener = resultListener;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;

    /**
     * Reports a transport error with code -1, which no HTTP status uses, keeping it apart from
     * server errors.
     */
    public static void notifyIoError(BaseCallback listener, IOException e) {
        listener.onFailure(-1, e);
    }

    /**
     * Passes the response to onResult unchanged; the raw BaseCallback does not check its type.
     */
    public static void notifySuccess(BaseCallback resultListener, GoldExchangeResponse response) {
        resultListener.onResult(response);
    }

    /**
     * Uses the real HTTP status as the failure code, for example 500, and wraps the given message
     * in a new IOException.
     */
    public static void notifyHttpError(BaseCallback resultListener, Response response, String message) {
        resultListener.onFailure(response.code(), new IOException(message));
    }
}
