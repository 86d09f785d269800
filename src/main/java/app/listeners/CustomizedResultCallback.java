/*
 * ResultCallback bound to a CustomizedListFragment; the native onResult gets a success flag and a
 * message string from the operation that reports to it.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

import callbacks.ResultCallback;

public final class CustomizedResultCallback implements ResultCallback {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1168);
    }

    public CustomizedResultCallback(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
