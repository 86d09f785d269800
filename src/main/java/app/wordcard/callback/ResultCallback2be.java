/*
 * Keeps a ResultSink, set once by the constructor, for a ResultCallback whose onResult is native;
 * NativeUtil.classes2Ini0 runs when the class loads.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

public final class ResultCallback2be implements ResultCallback {
    public final ResultSink sink;

    static {
        NativeUtil.classes2Ini0(856);
    }

    public ResultCallback2be(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
