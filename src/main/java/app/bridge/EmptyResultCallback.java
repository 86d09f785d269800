/*
 * ResultCallback with no fields; its native onResult receives only the success flag and the result
 * string.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class EmptyResultCallback implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(507);
    }

    @Override
    public final native void onResult(boolean success, String result);

}
