package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * A second result callback class for TransBaseFragment; the owner is fixed at construction.
 */
public final class ActivityResultCallbackB implements ResultCallback {
    public final TransBaseFragment owner;

    static {
        NativeUtil.classes2Ini0(895);
    }

    public ActivityResultCallbackB(TransBaseFragment owner) {
        this.owner = owner;
    }
    @Override
    public final native void onResult(boolean bool, String s);
}
