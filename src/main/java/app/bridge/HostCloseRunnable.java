/*
 * Holds a ReciteHomeFragment for a native run(); the class is final, and its only state is that
 * one reference.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostCloseRunnable implements Runnable {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(456);
    }

    public HostCloseRunnable(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();

}
