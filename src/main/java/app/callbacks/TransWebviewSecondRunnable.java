/*
 * Binds a TransWebviewActivity, kept in a final field from construction, to a Runnable whose run
 * is declared native.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

public final class TransWebviewSecondRunnable implements Runnable {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(500);
    }

    public TransWebviewSecondRunnable(TransWebviewActivity transWebviewActivity) {
        this.activity = transWebviewActivity;
    }

    @Override
    public final native void run();
}
