/*
 * A stateless ResultCallback whose onResult is native; loading the class first calls
 * NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ResultCallback2cf implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(808);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
