/*
 * DialogInterface.OnClickListener with no stored state. Its native onClick receives the dialog and
 * the index of the button or item that was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class TranscribeDialogListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1545);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
