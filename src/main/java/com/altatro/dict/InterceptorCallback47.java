/*
 * An OkHttp interceptor that holds a download progress callback; intercept is declared native, so
 * how each chained request is handled is not written in Java.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class InterceptorCallback47 implements Interceptor {
    final DownloadManager.ProgressCallback progressCallback;

    static {
        // Runs once when the class is initialized, so it has finished before the constructor or
        // intercept runs.
        NativeUtil.classes2Ini0(1689);
    }

    InterceptorCallback47(DownloadManager.ProgressCallback progressCallbackArg) {
        this.progressCallback = progressCallbackArg;
    }

    @Override
    public native Response intercept(final Interceptor.Chain chain) throws IOException;
}
