/*
 * Result callback bound to its QuickSearchActivity; onResult receives a success flag and a message
 * and is a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class QuickSearchActivity$11 implements ResultCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1484);
    }

    QuickSearchActivity$11(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

}
