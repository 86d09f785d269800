/*
 * Runnable that carries a ModelFetchCallback and the String from a successful fetch. Its native
 * run handles them when executed.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class SuccessRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(894);
    }

    SuccessRunnable(final ModelFetchCallback callback, final String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public native void run();

    final ModelFetchCallback callback;
    final String result;
}
