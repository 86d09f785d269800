/*
 * Runnable that carries one text string and the recording listener that created it, so that a
 * later run() can deliver that text.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class TransBaseFragment$3$1$2 implements Runnable {

    final TransBaseFragment$3$1 parent;

    final String text;

    static {
        NativeUtil.classes2Ini0(1723);
    }

    TransBaseFragment$3$1$2(final TransBaseFragment$3$1 parent, final String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public native void run();
}
