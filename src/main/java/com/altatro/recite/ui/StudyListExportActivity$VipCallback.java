/*
 * Wraps a FragmentActivity as an OnExportVIPCallback, keeping the activity in a final field for
 * needShowVipDialog, a native method whose class initializer runs first.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class StudyListExportActivity$VipCallback implements OnExportVIPCallback {
    final FragmentActivity host;

    static {
        NativeUtil.classes3Ini0(86);
    }

    StudyListExportActivity$VipCallback(FragmentActivity fragmentHost) {
        this.host = fragmentHost;
    }

    @Override
    public native void needShowVipDialog();
}
