/*
 * Minimal Runnable that keeps one ReciteHomeFragment for its native run(); construction does
 * nothing beyond storing that reference.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostRunnable implements Runnable {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(452);
    }

    public HostRunnable(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();

}
