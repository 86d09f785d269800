package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * A second result callback class for TranslateFragment; the owner is fixed at construction.
 */
public final class ActivityResultCallbackB implements ResultCallback {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(895);
    }

    public ActivityResultCallbackB(TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public final native void onResult(boolean bool, String s);
}
