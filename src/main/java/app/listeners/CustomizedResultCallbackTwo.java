/*
 * A second ResultCallback for the same fragment type, kept apart from the first; its native
 * onResult likewise receives a success flag and a message string.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

import callbacks.ResultCallback;

public final class CustomizedResultCallbackTwo implements ResultCallback {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(795);
    }

    public CustomizedResultCallbackTwo(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
