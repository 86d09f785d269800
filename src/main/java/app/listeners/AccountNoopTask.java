/*
 * Runnable with no fields and no constructor arguments, whose run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class AccountNoopTask implements Runnable {

    static {
        NativeUtil.classes2Ini0(311);
    }

    @Override
    public final native void run();
}
