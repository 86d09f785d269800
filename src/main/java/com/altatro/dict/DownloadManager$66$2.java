package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.Callback;
import http.EvalTask;
import http.HttpResponse;

/**
 * Callback for the enclosing task's request. Its four Runnables reach the task through this
 * object.
 */
class DownloadManager$66$2 implements Callback {
    final DownloadManager$66 task;

    static {
        NativeUtil.classes2Ini0(675);
    }

    DownloadManager$66$2(final DownloadManager$66 task) {
        this.task = task;
    }

    @Override
    public native void onFailure(final EvalTask call, final IOException e);

    @Override
    public native void onResponse(final EvalTask call, final HttpResponse response) throws IOException;
}
