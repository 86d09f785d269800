/*
 * Runnable holding only a WifiTransferActivity; its native run body executes against that
 * activity.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiTransferRunnable implements Runnable {
    public final WifiTransferActivity activity;

    static {
        NativeUtil.classes2Ini0(1053);
    }

    public WifiTransferRunnable(WifiTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
