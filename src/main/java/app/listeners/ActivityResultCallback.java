package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Result callback bound to one TranslateFragment, which stays reachable while the callback is
 * held.
 */
public final class ActivityResultCallback implements ResultCallback {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(219);
    }

    public ActivityResultCallback(TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public final native void onResult(boolean bool, String s);
}
