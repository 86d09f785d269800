/*
 * A ResultCallback2 that holds a ResultCallback given at construction; the native onResult
 * receives a boolean and an Object and has that callback in reach.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

public final class ReciteResultForwarder implements ResultCallback2
{
    public final ResultCallback callback2;

    static {
        NativeUtil.classes3Ini0(501);
    }

    public ReciteResultForwarder(final ResultCallback callback2) {
        this.callback2 = callback2;
    }

    @Override
    public final native void onResult(boolean b, Object o);
}
