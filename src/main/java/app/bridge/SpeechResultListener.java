/*
 * ResultCallback with no fields. The native onResult receives a success flag and a result String.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class SpeechResultListener implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(360);
    }

    @Override
    public final native void onResult(boolean success, String result);
}
