package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import androidx.fragment.app.u2be;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class StudyListExportActivity$VipCallback implements OnExportVIPCallback {
    final u2be host;

    static {
        NativeUtil.classes3Ini0(86);
    }

    StudyListExportActivity$VipCallback(u2be fragmentHost) {
        this.host = fragmentHost;
    }

    @Override
    public native void needShowVipDialog();
}
