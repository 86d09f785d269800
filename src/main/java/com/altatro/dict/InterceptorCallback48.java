/*
 * An OkHttp interceptor that holds both the DownloadManager and a progress callback for its native
 * intercept method.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class InterceptorCallback48 implements Interceptor {
    final DownloadManager manager;
    final DownloadManager.ProgressCallback progressCallback;

    static {
        // Class initialization runs this once, before any instance can exist.
        NativeUtil.classes2Ini0(1685);
    }

    /**
     * Both references are stored as given; nothing here checks either for null.
     */
    InterceptorCallback48(final DownloadManager manager, final DownloadManager.ProgressCallback progressCallback) {
        this.manager = manager;
        this.progressCallback = progressCallback;
    }

    @Override
    public native Response intercept(final Interceptor.Chain chain) throws IOException;
}
