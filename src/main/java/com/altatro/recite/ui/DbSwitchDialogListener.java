/*
 * Confirm and cancel handler for the switch dialog opened by DbInfoSwitchCallback.onDbInfoLoaded.
 * It keeps that callback and the ReciteDBInfo offered; confirm also receives an action id.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.ui.ConfirmListener;

class DbSwitchDialogListener implements ConfirmListener {

    final DbInfoSwitchCallback callback;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(212);
    }

    DbSwitchDialogListener(DbInfoSwitchCallback callback, ReciteDBInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public native void doConfirmAction(int actionId);

    @Override
    public native void doCancelAction();

}
