/*
 * Runnable holding the StringCallback that created it. Its run body is native.
 */
package app.ui;

import androidx.core.app.NativeUtil;

class OuterTask implements Runnable {
    final StringCallback owner;

    static {
        NativeUtil.classes3Ini0(573);
    }

    OuterTask(StringCallback owner) {
        this.owner = owner;
    }

    @Override
    public native void run();
}
