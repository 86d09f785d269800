package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

import callbacks.ResultCallback;

/**
 * ResultCallback bound to an OnlineSyncActivity; the native onResult receives a success flag and a
 * message string.
 */
public final class OnlineSyncResultCallback implements ResultCallback {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(1342);
    }

    public OnlineSyncResultCallback(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
