/*
 * Runnable holding one ResultCallback for its native run method; class initialization runs the
 * static block before any instance is built.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/** Runnable carrying a ResultCallback; the body is native. */
public final class ResultNotifier implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1570);
    }

    public ResultNotifier(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
