/*
 * Stores a final ResultSink given at construction for a ResultCallback with a native onResult;
 * class loading first runs NativeUtil.classes2Ini0 with its constant.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

public final class ResultCallback1d4e implements ResultCallback {
    public final ResultSink sink;

    static {
        NativeUtil.classes2Ini0(1622);
    }

    public ResultCallback1d4e(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
