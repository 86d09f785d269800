/*
 * ResultCallback bound to one CustomizedListFragment$14. Its native onResult gets a success flag
 * and a message, and the stored owner is the object it has at hand to act on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ResultCallbackListener implements ResultCallback {
    public final CustomizedListFragment$14 owner;

    static {
        NativeUtil.classes2Ini0(1658);
    }

    public ResultCallbackListener(CustomizedListFragment$14 customizedListFragment$14) {
        this.owner = customizedListFragment$14;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
