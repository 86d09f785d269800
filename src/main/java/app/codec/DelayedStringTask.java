package app.codec;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Carries a flag, a callback and a string payload.
 * The behavior is implemented natively.
 */
public final class DelayedStringTask implements Runnable {
    public final boolean flag;
    public final ResultCallback callback;
    public final String text;

    static {
        NativeUtil.classes2Ini0(32);
    }

    public DelayedStringTask(boolean flag, ResultCallback callback, String text) {
        this.flag = flag;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        callback.onResult(flag, text);
    }
}
