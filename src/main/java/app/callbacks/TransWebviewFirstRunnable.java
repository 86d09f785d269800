/*
 * Binds a TransWebviewActivity, fixed in a final field at construction, to a Runnable whose run is
 * declared native.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

public final class TransWebviewFirstRunnable implements Runnable {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(497);
    }

    public TransWebviewFirstRunnable(TransWebviewActivity transWebviewActivity) {
        this.activity = transWebviewActivity;
    }

    @Override
    public final native void run();
}
