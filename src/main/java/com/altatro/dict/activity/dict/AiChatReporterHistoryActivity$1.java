/*
 * Result callback for the text request that AiChatReporterHistoryActivity starts after it builds
 * its views. It keeps the activity and sends both outcomes through static helpers that take it
 * explicitly. Success handling is native, while a failure shows the activity's empty view and a
 * load-failed toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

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

    /**
     * The status code is not read, so every failure code leads to the same empty view and toast.
     */
    private static final void ԩ(int code, AiChatReporterHistoryActivity activity) {
        AiChatReporterHistoryActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        EuUtil.showToast(activity, R.string.load_failed);
    }

    private static final native void ԫ(AiChatReporterHistoryActivity activity);

    @Override
    public void onFailure(int code, Exception exception) {
        handleFailure(code, activity);
    }

    @Override
    public native void onResult(String result);
}
