/*
 * Single-field Runnable over a ReciteHomeFragment; run() is native and takes no arguments, so the
 * fragment field is the only state this class gives it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostRefreshRunnable implements Runnable {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(459);
    }

    public HostRefreshRunnable(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();

}
