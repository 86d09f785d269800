/*
 * ResultCallback bound to one ExplainFragment; onResult receives a success flag and a data string
 * and is declared native, after class initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class CallbackResultListener implements ResultCallback{
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(860);
    }

    CallbackResultListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public native void onResult(boolean ok, String data);
}
