/*
 * OkHttp Callback that reports to a ProgressCallback, which carries progress counts as well as a
 * final result or failure; the ArrayList<CornerAttachment> TypeToken type is bound to it through
 * its this$0 field.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ProgressCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DictApiClient$19 implements Callback {
    final ProgressCallback val$callback;

    static {
        NativeUtil.classes2Ini0(1714);
    }

    DictApiClient$19(ProgressCallback progressCallback) {
        this.val$callback = progressCallback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
