/*
 * OkHttp Callback carrying a key/value pair and two ResultCallback listeners, all fixed by the
 * constructor. The constructor alternates strings and listeners (key, callback, value,
 * errorCallback), so callers must keep that order when adding arguments.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import callbacks.ResultCallback;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class DownloadManager$71 implements Callback {
    final DownloadManager downloadManager;
    final String key;
    final ResultCallback callback;
    final String value;
    /**
     * Has the same type as callback, so passing the two listeners in the wrong positions still
     * compiles.
     */
    final ResultCallback errorCallback;

    static {
        NativeUtil.classes2Ini0(397);
    }

    DownloadManager$71(final DownloadManager downloadManager, final String key, final ResultCallback callback, final String value, final ResultCallback errorCallback) {
        this.downloadManager = downloadManager;
        this.key = key;
        this.callback = callback;
        this.value = value;
        this.errorCallback = errorCallback;
    }

    @Override
    public native void onFailure(final Call call, final IOException e);

    @Override
    public native void onResponse(final Call call, final Response response) throws IOException;
}
