/*
 * Passes an export dialog's request to show the VIP dialog to its ReciteCustomizedActivity. It
 * stores only that activity reference, and needShowVipDialog is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class ReciteCustomizedActivity$2 implements OnExportVIPCallback {
    final ReciteCustomizedActivity this$0;

    static {
        NativeUtil.classes2Ini0(26);
    }

    ReciteCustomizedActivity$2(ReciteCustomizedActivity reciteCustomizedActivity) {
        this.this$0 = reciteCustomizedActivity;
    }

    @Override // com.altatro.dict.ui.widget.dialog.OnExportVIPCallback
    public native void needShowVipDialog();
}
