/*
 * A runnable that GameControlDialog.handleLayoutChange posts to the view's queue after a width or
 * height change. It carries the owning dialog, and run is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

/**
 * Posted when the dialog window's size changes.
 */
public final class GameDialogLayoutRunnable implements Runnable {
    public final GameControlDialog owner;

    static {
        NativeUtil.classes3Ini0(701);
    }

    public GameDialogLayoutRunnable(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
