/*
 * Callback for the speaking-topic text request. The result handler is declared native, and a
 * failure of any code goes to the host activity's ໞ(), which by default shows a short load-failed
 * toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class BaseSpeakingActivity$1 implements BaseCallback<String> {
    final BaseSpeakingActivity activity;

    final BaseSpeakingActivity host;

    static {
        NativeUtil.classes2Ini0(519);
    }

    BaseSpeakingActivity$1(final BaseSpeakingActivity activity, final BaseSpeakingActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public void onFailure(final int n, final Exception ex) {
        host.ໞ();
    }
}
