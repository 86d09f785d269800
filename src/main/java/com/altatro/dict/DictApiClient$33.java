/*
 * Handles an OkHttp call tied to a File and reports to a ResultCallback2 as a success flag plus
 * text. On success the text is the file's absolute path; on failure it is a status text or the
 * exception's toString. The static helpers fix these formats and need no instance.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.io.IOException;

import strings.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import callbacks.ResultCallback2;

class DictApiClient$33 implements Callback {
    final DictApiClient this$0;
    final ResultCallback2 val$callback;
    final File val$file;

    static {
        NativeUtil.classes2Ini0(10);
    }

    DictApiClient$33(DictApiClient dictApiClient, ResultCallback2 resultCallback2, File file) {
        this.this$0 = dictApiClient;
        this.val$callback = resultCallback2;
        this.val$file = file;
    }

    /**
     * Joins the status code, the StringDecoder.decode result and the response message in that
     * order, so the code always leads the text.
     */
    public static void notifyHttpFailure(ResultCallback2 callback, Response response) {
        callback.onResult(false,
                response.code()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + response.message());
    }

    /**
     * Reports the absolute path, so even a relative File gives the caller a full path.
     */
    public static void notifySuccess(ResultCallback2 callback, File file) {
        callback.onResult(true, file.getAbsolutePath());
    }

    /**
     * Builds the same text as notifyHttpFailure from the response code and message.
     */
    public static void notifyResponseFailure(ResultCallback2 callback, Response response) {
        callback.onResult(false,
                response.code() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + response.message());
    }

    /**
     * Sends toString, which is the exception's class name followed by its message when it has one.
     */
    public static void notifyException(ResultCallback2 callback, Exception e) {
        callback.onResult(false, e.toString());
    }

    public static void notifyIoError(ResultCallback2 callback, IOException e) {
        callback.onResult(false, e.toString());
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
