package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Result callback bound to one TransBaseFragment, which stays reachable while the callback is
 * held.
 */
public final class ActivityResultCallback implements ResultCallback {
    public final TransBaseFragment owner;

    static {
        NativeUtil.classes2Ini0(219);
    }

    public ActivityResultCallback(TransBaseFragment owner) {
        this.owner = owner;
    }
    @Override
    public final native void onResult(boolean bool, String s);
}
