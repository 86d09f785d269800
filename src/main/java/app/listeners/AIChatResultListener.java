/*
 * ResultCallback bound to one AIChatActivity. Each onResult call passes a success flag and a
 * message into a native body that also has the activity available.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;

import callbacks.ResultCallback;

public final class AIChatResultListener implements ResultCallback {
    public final AIChatActivity activity;

    static {
        NativeUtil.classes2Ini0(927);
    }

    public AIChatResultListener(AIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
