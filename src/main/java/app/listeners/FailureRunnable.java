/*
 * Runnable that carries a ModelFetchCallback and the Exception from a failed fetch. Its native run
 * handles them when executed.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class FailureRunnable implements Runnable { FailureRunnable(final ModelFetchCallback callback, final Exception error) {

    this.callback = callback;
    this.error = error;
}
    static {
        NativeUtil.classes2Ini0(896);
    }

    @Override
    public native void run();

    final ModelFetchCallback callback;
    final Exception error;
}
