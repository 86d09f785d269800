package com.altatro.dict.ui.widget.dialog;

public interface OnExportVIPCallback {
    void needShowVipDialog();
}
