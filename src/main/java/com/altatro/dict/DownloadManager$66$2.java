/*
 * OkHttp Callback nested under a DownloadManager$66 task. The four Runnables
 * DownloadManager$66$2$1 to $4 each hold an instance of this class, and both of its handlers are
 * native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$66$2 implements Callback {
    /**
     * The only route from this handler, and from its four Runnables, back to the manager and
     * ResultCallback.
     */
    final DownloadManager$66 task;

    static {
        NativeUtil.classes2Ini0(675);
    }

    DownloadManager$66$2(final DownloadManager$66 task) {
        this.task = task;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
