/*
 * Holds a ResultSink, fixed at construction, for a ResultCallback whose onResult(success, message)
 * is native; loading the class first calls NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

public final class ResultCallback2c8 implements ResultCallback {
    public final ResultSink sink;

    static {
        NativeUtil.classes2Ini0(869);
    }

    public ResultCallback2c8(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
