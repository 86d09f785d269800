/*
 * ResultCallback that keeps the PurchaseWebActivity$3 client, through which its activity is
 * reachable, and receives a success flag with a message.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class PurchaseWebActivity$3$1 implements ResultCallback {
    final PurchaseWebActivity$3 this$1;

    static {
        NativeUtil.classes2Ini0(771);
    }

    PurchaseWebActivity$3$1(final PurchaseWebActivity$3 client) {
        this$1 = client;
    }

    @Override
    public native void onResult(boolean success, String message);
}
