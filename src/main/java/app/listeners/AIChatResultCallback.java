/*
 * Connects a ResultCallback to an AIChatActivity. The constructor stores the activity, and the
 * native onResult receives a success flag and a message.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;

import callbacks.ResultCallback;

public final class AIChatResultCallback implements ResultCallback {
    static {
        // Runs once when the class loads, before any instance exists.
        NativeUtil.classes2Ini0(1222);
    }

    public AIChatResultCallback(AIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);

    public final AIChatActivity activity;
}
