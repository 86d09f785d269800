/*
 * Dialog click listener tied to its PurchaseWebActivity; onClick receives the dialog and which
 * button was pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PurchaseWebActivity$4 implements DialogInterface.OnClickListener {
    final PurchaseWebActivity this$0;

    static {
        NativeUtil.classes2Ini0(1695);
    }

    PurchaseWebActivity$4(final PurchaseWebActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
