/*
 * Same shape as DbCopyDialogNoListener: a DbCopyClickListener fixed at construction and a natively
 * implemented onClick taking the dialog and the button identifier.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog button listener belonging to DbCopyClickListener.
 */
class DbCopyDialogYesListener implements DialogInterface.OnClickListener {

    final DbCopyClickListener listener;

    static { NativeUtil.classes2Ini0(1405); }

    DbCopyDialogYesListener(final DbCopyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
