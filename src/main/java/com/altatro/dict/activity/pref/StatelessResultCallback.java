/*
 * A ResultCallback with no fields. Its native onResult works only from the success flag and
 * message passed in.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class StatelessResultCallback implements ResultCallback
{
    static {
        NativeUtil.classes2Ini0(952);
    }

    @Override
    public final native void onResult(final boolean success, final String message);
}
