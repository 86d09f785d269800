/*
 * Runnable holding only a TransBaseFragment; run is native, and the fragment is fixed at
 * construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class HostRunnable3 implements Runnable {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(466);
    }

    public HostRunnable3(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
