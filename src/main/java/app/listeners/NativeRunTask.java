/*
 * Runnable with no fields whose run body is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class NativeRunTask implements Runnable {
    static {
        // Runs once, before the first instance is constructed.
        NativeUtil.classes2Ini0(1097);
    }

    public NativeRunTask() {
    }

    @Override
    public final native void run();
}
