/*
 * ResultCallback bound to an AiModelSettingsFragment; onResult takes a success flag and a message
 * and is handled natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class CategoryResultCallback implements ResultCallback {
    public final AiModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(768);
    }

    public CategoryResultCallback(AiModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
