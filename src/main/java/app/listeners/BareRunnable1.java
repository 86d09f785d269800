package app.listeners;

import androidx.core.app.NativeUtil;

/**
 * Stateless Runnable with no fields, whose run body is native.
 */
public final class BareRunnable1 implements Runnable {
    static {
        NativeUtil.classes2Ini0(1073);
    }

    @Override
    public final native void run();
}
