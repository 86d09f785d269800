package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Result callback bound to the translation fragment. It reports success as a boolean plus a
 * message. The nested recording listener keeps a reference to this object as its parent.
 */
class TransBaseFragment$3 implements ResultCallback {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1082);
    }

    TransBaseFragment$3(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);
}
