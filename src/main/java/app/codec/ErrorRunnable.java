/*
 * Runnable that carries one Exception, fixed by the constructor, to its native run method.
 */
package app.codec;

import androidx.core.app.NativeUtil;

public final class ErrorRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(1017);
    }

    public final Exception exception;

    public ErrorRunnable(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final native void run();
}
