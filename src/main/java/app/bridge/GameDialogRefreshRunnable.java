/*
 * Runnable bound to one GameControlDialog, whose run is native. It keeps the dialog reachable
 * until it runs or is dropped.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

public final class GameDialogRefreshRunnable implements Runnable {
    public final GameControlDialog owner;

    static {
        NativeUtil.classes3Ini0(709);
    }

    public GameDialogRefreshRunnable(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
