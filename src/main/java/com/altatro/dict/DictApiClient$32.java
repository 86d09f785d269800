/*
 * Runnable that carries a ResultCallback, an isLongServer flag and a content String along with the
 * owning DictApiClient, so the work can run later on whichever thread or executor receives it; run
 * is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DictApiClient$32 implements Runnable {
    final DictApiClient this$0;
    final ResultCallback val$listener;
    final boolean val$isLongServer;
    final String val$content;

    static {
        NativeUtil.classes2Ini0(7);
    }

    DictApiClient$32(DictApiClient dictApiClient, ResultCallback resultCallback, boolean isLongServer, String content) {
        this.this$0 = dictApiClient;
        this.val$listener = resultCallback;
        this.val$isLongServer = isLongServer;
        this.val$content = content;
    }

    @Override
    public native void run();
}
