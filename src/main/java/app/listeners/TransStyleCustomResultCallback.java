/*
 * ResultCallback bound to one TransStyleCustomActivity, fixed at construction. The native onResult
 * receives a success flag and a message string for that activity.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

import callbacks.ResultCallback;

public final class TransStyleCustomResultCallback implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(1231);
    }

    public TransStyleCustomResultCallback(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);

    public final TransStyleCustomActivity activity;
}
