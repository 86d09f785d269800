/*
 * Same shape as HostActivityRunnable, with one final ReciteHomeFragment field and a native run(),
 * but its static block passes its own number to NativeUtil.classes3Ini0.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostActivityStarter implements Runnable {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(466);
    }

    public HostActivityStarter(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();

}
