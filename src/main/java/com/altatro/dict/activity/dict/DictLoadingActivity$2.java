/*
 * Result callback like DictLoadingActivity$1, but it also keeps a boolean fixed at construction.
 * The value is passed in as the fullscreen argument and stored as ok.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DictLoadingActivity$2 implements ResultCallback {
    final DictLoadingActivity activity;

    final boolean ok;

    static {
        NativeUtil.classes2Ini0(1786);
    }

    DictLoadingActivity$2(final DictLoadingActivity activity, final boolean fullscreen) {
        this.activity = activity;
        ok = fullscreen;
    }

    @Override
    public native void onResult(final boolean b, final String s);
}
