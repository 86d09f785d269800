/*
 * ResultCallback that fixes a DictCommonWebViewActivity, a title and a content string at
 * construction; the native onResult gets a success flag and message and can use those captured
 * values.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

import callbacks.ResultCallback;

public final class DictWebViewResultCallback implements ResultCallback {
    public final DictCommonWebViewActivity activity;
    /**
     * Captured once, so later changes on the activity side do not reach this callback.
     */
    public final String title;
    public final String content;

    static {
        NativeUtil.classes2Ini0(1858);
    }

    public DictWebViewResultCallback(DictCommonWebViewActivity activity, String title, String content) {
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
