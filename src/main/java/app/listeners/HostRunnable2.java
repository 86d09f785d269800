/*
 * Runnable holding only a TransBaseFragment, with its own native run body and static
 * initialization number.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class HostRunnable2 implements Runnable {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(791);
    }

    public HostRunnable2(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
