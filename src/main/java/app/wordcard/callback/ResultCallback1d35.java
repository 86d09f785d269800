/*
 * Keeps a ResultSink, set once by the constructor, for a ResultCallback whose onResult is native;
 * NativeUtil.classes2Ini0 runs when the class loads.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

public final class ResultCallback1d35 implements ResultCallback {
    public final ResultSink sink;

    static {
        NativeUtil.classes2Ini0(1650);
    }

    public ResultCallback1d35(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
