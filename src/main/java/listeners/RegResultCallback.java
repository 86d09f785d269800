/*
 * ResultCallback with no fields; the native onResult gets a boolean isLocalNeeded and a String
 * result.
 */
package listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class RegResultCallback implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(692);
    }

    @Override
    public final native void onResult(boolean isLocalNeeded, String result);
}
