/*
 * Dialog button handler built around a DbCopyClickListener; the native onClick receives the dialog
 * and the pressed button's identifier, and reaches further state through the stored listener.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog button listener belonging to DbCopyClickListener.
 */
class DbCopyDialogNoListener implements DialogInterface.OnClickListener {

    final DbCopyClickListener listener;

    static { NativeUtil.classes2Ini0(1404); }

    DbCopyDialogNoListener(final DbCopyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
