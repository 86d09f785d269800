/*
 * A ResultCallback with no fields and a native onResult; NativeUtil.classes2Ini0 runs when the
 * class loads.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ResultCallback5d9 implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(1198);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
