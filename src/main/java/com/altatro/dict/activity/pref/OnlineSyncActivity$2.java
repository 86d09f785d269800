/*
 * Callback for a String result that also keeps a key given at construction. Its native onResult
 * and onFailure handlers have both the owning activity and that key, and neither field changes
 * afterwards.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class OnlineSyncActivity$2 implements BaseCallback<String> {
    final OnlineSyncActivity this$0;
    final String key;

    static {
        NativeUtil.classes2Ini0(1235);
    }

    OnlineSyncActivity$2(OnlineSyncActivity activity, String key) {
        this$0 = activity;
        this.key = key;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String data);
}
