/*
 * Callback that keeps its OnlineSyncActivity so a String result, or a failure code with its
 * exception, can be handled against that screen; both handlers are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class OnlineSyncActivity$1 implements BaseCallback<String> {
    final OnlineSyncActivity this$0;

    static {
        NativeUtil.classes2Ini0(1234);
    }

    OnlineSyncActivity$1(OnlineSyncActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String data);
}
