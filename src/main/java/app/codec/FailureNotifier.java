package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/** Runnable carrying a callback and an exception; the body is native. */
public final class FailureNotifier implements Runnable {
    public final ResultCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(49);
    }

    public FailureNotifier(ResultCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
