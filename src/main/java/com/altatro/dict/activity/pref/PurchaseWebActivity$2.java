/*
 * Callback for the VIP recall dialog that keeps its PurchaseWebActivity; buy and cancel are native
 * handlers working with that held activity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VIPRecallDialog;

class PurchaseWebActivity$2 implements VIPRecallDialog.VipRecallCallback {
    final PurchaseWebActivity this$0;

    static {
        NativeUtil.classes2Ini0(1697);
    }

    PurchaseWebActivity$2(final PurchaseWebActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void buy();

    @Override
    public native void cancel();
}
