/*
 * Runnable that carries a recognized text, a result string and an isFinal flag, together with the
 * recording listener that created it. A later run() can therefore handle them as a single update.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class TransBaseFragment$3$1$1 implements Runnable {

    final TransBaseFragment$3$1 parent;

    final String text;

    final String result;

    final boolean isFinal;

    static {
        NativeUtil.classes2Ini0(1724);
    }

    TransBaseFragment$3$1$1(final TransBaseFragment$3$1 parent, final String text, final String result,
            final boolean isFinal) {
        this.parent = parent;
        this.text = text;
        this.result = result;
        this.isFinal = isFinal;
    }

    @Override
    public native void run();
}
