/*
 * Receives the confirm and cancel choices of the dialog that TtsManager.showReadingLimitDialog
 * opens, keeping that fragment for both handlers.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class ConfirmDialogCallback implements ConfirmListener {
    final TtsManager manager;

    static {
        NativeUtil.classes2Ini0(369);
    }

    ConfirmDialogCallback(final TtsManager manager) {
        this.manager = manager;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
