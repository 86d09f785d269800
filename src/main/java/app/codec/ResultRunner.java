/*
 * Stores one ResultCallback, set once in the constructor, for the native run method to use when
 * the Runnable executes.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/** Runnable carrying a ResultCallback; the body is native. */
public final class ResultRunner implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(13);
    }

    public ResultRunner(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
