/*
 * Packages a CheckInCallback, a boolean flag and an Exception into one Runnable, so the three
 * values travel together to wherever run is executed.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class CheckInFailureTask implements Runnable {
    public final CheckInCallback callback;
    public final boolean success;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(876);
    }

    public CheckInFailureTask(CheckInCallback callback, boolean success, Exception error) {
        this.callback = callback;
        this.success = success;
        this.error = error;
    }

    @Override
    public final native void run();
}
