/*
 * Implements the callbacks.ResultCallback hook, which takes a success flag and a message, for a
 * ReciteWordListActivity$18 host. onResult is native, so the reaction to each outcome lives
 * outside Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class WordListResultCallback implements ResultCallback {
    public final ReciteWordListActivity$18 host;

    static {
        NativeUtil.classes3Ini0(615);
    }

    @Override public final native void onResult(final boolean success, final String message);
    public WordListResultCallback(final ReciteWordListActivity$18 host) {
        this.host = host;
    }
}
