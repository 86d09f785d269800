/*
 * ResultCallback with no state at all; onResult receives a success flag and the response string.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/** Implemented natively; no body here. */
public final class NativeResultCallback implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(42);
    }

    @Override
    public final native void onResult(boolean success, String respStr);
}
