/*
 * A stateless ResultCallback2 whose onResult, which takes a boolean and an Object, is implemented
 * natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class ReciteObjectResultCallback implements ResultCallback2
{
    static {
        NativeUtil.classes3Ini0(502);
    }

    @Override
    public final native void onResult(boolean b, Object o);
}
