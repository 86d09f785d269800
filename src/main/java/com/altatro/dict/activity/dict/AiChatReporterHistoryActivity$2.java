/*
 * Callback with no captured state that receives a success flag and a message; its only handler,
 * onResult, is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class AiChatReporterHistoryActivity$2 implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(282);
    }

    AiChatReporterHistoryActivity$2() {}

    @Override
    public native void onResult(boolean success, String msg);
}
