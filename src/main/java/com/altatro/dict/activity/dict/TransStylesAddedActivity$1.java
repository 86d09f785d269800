package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.codec.BaseCallback;

public final class TransStylesAddedActivity$1 implements BaseCallback<AiTransConfig> {
    final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(1852);
    }

    @Override
    public native void onResult(AiTransConfig config);

    public static void onLoadSucceeded(TransStylesAddedActivity activity) {
        handleSucceeded(activity);
    }

    private static final native void handleSucceeded(TransStylesAddedActivity activity);

    @Override
    public native void onFailure(int code, Exception e);

    public static void onLoadFailed(TransStylesAddedActivity activity) {
        handleFailed(activity);
    }

    private static final native void handleFailed(TransStylesAddedActivity activity);

    TransStylesAddedActivity$1(TransStylesAddedActivity activity) {
        this.activity = activity;
    }
}
