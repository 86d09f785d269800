/*
 * Packages a CheckInCallback and a boolean flag into one Runnable, so both travel together to
 * wherever run is executed.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class CheckInResultTask implements Runnable {
    public final CheckInCallback callback;
    public final boolean success;

    static {
        NativeUtil.classes2Ini0(871);
    }

    public CheckInResultTask(CheckInCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final native void run();
}
