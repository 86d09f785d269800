package app.codec;

import androidx.core.app.NativeUtil;

/** Runnable carrying a BaseCallback and an exception; the body is native. */
public final class ListenerFailureNotifier implements Runnable {
    public final BaseCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(51);
    }

    public ListenerFailureNotifier(BaseCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
