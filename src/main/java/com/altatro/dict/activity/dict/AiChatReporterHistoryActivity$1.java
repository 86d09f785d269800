package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class AiChatReporterHistoryActivity$1 implements BaseCallback<String> {

    final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(280);
    }

    AiChatReporterHistoryActivity$1(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(AiChatReporterHistoryActivity activity) {
        ԫ(activity);
    }

    public static void handleFailure(int code, AiChatReporterHistoryActivity activity) {
        ԩ(code, activity);
    }

    private static final native void ԩ(int code, AiChatReporterHistoryActivity activity);

    private static final native void ԫ(AiChatReporterHistoryActivity activity);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(String result);
}
