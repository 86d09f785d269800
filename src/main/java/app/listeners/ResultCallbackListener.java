/*
 * Stateless ResultCallback whose onResult(success, message) has a native body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ResultCallbackListener implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(193);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
