/*
 * Runnable carrying a ResultCallback2 and an AiWriterBuilder.AiWriterResponse, set once in the
 * constructor and public, for the native run to use whenever the task is executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class AiWriterResultTask implements Runnable {
    public final ResultCallback2 callback;
    public final AiWriterBuilder.AiWriterResponse response;

    static {
        NativeUtil.classes2Ini0(271);
    }

    public AiWriterResultTask(ResultCallback2 resultCallback2, AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        this.callback = resultCallback2;
        this.response = aiWriterResponse;
    }

    @Override
    public final native void run();
}
