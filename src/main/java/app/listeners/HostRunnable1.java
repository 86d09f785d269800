/*
 * Runnable holding only a TransBaseFragment; its native run body executes against that fragment.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class HostRunnable1 implements Runnable {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(343);
    }

    public HostRunnable1(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
