/*
 * ResultCallback bound to an AIChatFragment; onResult receives a boolean flag and an info string
 * and is handled natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import callbacks.ResultCallback;

// Fragment
public final class ChatResultCallback implements ResultCallback {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(315); }

    public ChatResultCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * info is passed through unchanged, so it may be null if the caller supplies null.
     */
    @Override
    public final native void onResult(boolean flag, String info);
}
