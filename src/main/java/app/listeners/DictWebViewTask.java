/*
 * Stateless Runnable whose native run body needs no constructor arguments.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class DictWebViewTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1857);
    }

    @Override
    public final native void run();
}
