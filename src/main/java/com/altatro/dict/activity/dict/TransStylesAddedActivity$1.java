/*
 * Callback that loads an AiTransConfig for TransStylesAddedActivity. A result goes to the natively
 * implemented onResult, while any failure, whatever its code or exception, ends in a load-failed
 * toast shown on that activity. Static forwarders expose the success and failure handlers.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.utils.EuUtil;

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

    /**
     * The code and exception are ignored, so every failure produces the same toast.
     */
    @Override
    public void onFailure(int code, Exception e) {
        onLoadFailed(activity);
    }

    public static void onLoadFailed(TransStylesAddedActivity activity) {
        handleFailed(activity);
    }

    private static final void handleFailed(TransStylesAddedActivity activity) {
        EuUtil.showToast(activity, R.string.load_failed);
    }

    TransStylesAddedActivity$1(TransStylesAddedActivity activity) {
        this.activity = activity;
    }
}
