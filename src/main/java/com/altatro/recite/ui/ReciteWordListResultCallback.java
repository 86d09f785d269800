/*
 * A ResultCallback holding one ReciteWordListActivity; its native onResult receives a boolean and
 * a string with that activity in reach.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ReciteWordListResultCallback implements ResultCallback
{
    public final ReciteWordListActivity activity;

    static {
        NativeUtil.classes3Ini0(309);
    }

    public ReciteWordListResultCallback(ReciteWordListActivity o) {
        this.activity = o;
    }

    @Override
    public final native void onResult(boolean b, String s);
}
