package app.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable with no fields or constructor arguments; run is implemented natively.
 */
public final class BareRunnable2 implements Runnable {
    static {
        NativeUtil.classes2Ini0(75);
    }

    @Override
    public final native void run();
}
