/*
 * Adapts a ReciteWordListActivity to OnExportVIPCallback; the activity is fixed when the callback
 * is built, and needShowVipDialog is implemented natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class ExportVipCallback implements OnExportVIPCallback
{
    public final ReciteWordListActivity activity;

    static {
        NativeUtil.classes3Ini0(356);
    }

    public ExportVipCallback(ReciteWordListActivity o) {
        this.activity = o;
    }

    @Override
    public final native void needShowVipDialog();
}
