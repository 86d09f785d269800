/*
 * ResultCallback that wraps another ResultCallback for use by its native onResult.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class BoolStringCallbackAdapter implements ResultCallback {
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1451);
    }

    /**
     * Forwards the flag and string unchanged to the given callback, which can differ from the
     * wrapped one because this method is static.
     */
    public static void notifyResult(ResultCallback resultCallback, boolean z, String str) {
        resultCallback.onResult(z, str);
    }

    BoolStringCallbackAdapter(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public native void onResult(boolean success, String result);
}
