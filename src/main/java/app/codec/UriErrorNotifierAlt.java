package app.codec;

import androidx.core.app.NativeUtil;

import java.net.URISyntaxException;

/** Runnable carrying a BaseCallback and a URISyntaxException; the body is native. */
public final class UriErrorNotifierAlt implements Runnable {
    public final BaseCallback callback;
    public final URISyntaxException error;

    static {
        NativeUtil.classes2Ini0(55);
    }

    public UriErrorNotifierAlt(BaseCallback callback, URISyntaxException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
