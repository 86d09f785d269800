/*
 * Receives a success flag and a message as a ResultCallback for an HtmlViewActivity; onResult is
 * declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class HtmlViewActivity$5 implements ResultCallback {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1401);
    }

    HtmlViewActivity$5(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean actionStatus, String msg);
}
