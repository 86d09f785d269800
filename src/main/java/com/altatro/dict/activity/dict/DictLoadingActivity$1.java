/*
 * Result callback that holds the loading activity it acts on; its single handler, declared native,
 * receives a flag and a string.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class DictLoadingActivity$1 implements ResultCallback {
    final DictLoadingActivity activity;

    static {
        NativeUtil.classes2Ini0(1788);
    }

    DictLoadingActivity$1(final DictLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(final boolean switched, final String s);
}
