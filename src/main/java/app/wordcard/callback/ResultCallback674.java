/*
 * Holds a ResultSink, fixed at construction, for a ResultCallback whose onResult(success, message)
 * is native; loading the class first calls NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

public final class ResultCallback674 implements ResultCallback {
    public final ResultSink sink;

    static {
        NativeUtil.classes2Ini0(1321);
    }

    public ResultCallback674(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
