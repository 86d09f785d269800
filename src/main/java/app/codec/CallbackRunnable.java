/*
 * Runnable that keeps one ResultCallback, set at construction, for its native run method; the
 * static block calls NativeUtil.classes2Ini0 when the class loads.
 */
package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class CallbackRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(993);
    }

    public final ResultCallback callback;

    public CallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
