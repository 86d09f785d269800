/*
 * Runnable that holds a GameControlDialog and an int position. Its run body is native, so whatever
 * it does with the two fields happens outside Java.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

class DialogPositionRunnable implements Runnable {
    final GameControlDialog owner;
    final int position;

    static {
        NativeUtil.classes3Ini0(62);
    }

    DialogPositionRunnable(final GameControlDialog owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public native void run();
}
