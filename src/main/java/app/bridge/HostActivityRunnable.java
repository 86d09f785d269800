/*
 * Runnable that keeps a reference to a ReciteHomeFragment for its native run(); that reference
 * stays reachable for as long as the runnable itself is.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostActivityRunnable implements Runnable {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(457);
    }

    public HostActivityRunnable(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();

}
