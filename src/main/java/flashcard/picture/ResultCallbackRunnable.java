/*
 * Runnable that carries a raw ResultCallback2 and a success flag, both fixed at construction.
 * These match the arguments of CardPictureFragment.notifyResult, and run is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class ResultCallbackRunnable implements Runnable {
    public final ResultCallback2 callback;
    public final boolean success;

    static {
        NativeUtil.classes2Ini0(251);
    }

    public ResultCallbackRunnable(ResultCallback2 callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final native void run();
}
