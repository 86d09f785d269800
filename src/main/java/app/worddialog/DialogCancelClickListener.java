/*
 * Dialog button listener that holds its WordActionDialog; the native onClick gets the
 * DialogInterface and the index of the pressed button.
 */
package app.worddialog;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogCancelClickListener implements android.content.DialogInterface.OnClickListener {
   public final  WordActionDialog dialog;

    static {
        NativeUtil.classes2Ini0(455);
    }

   public DialogCancelClickListener(WordActionDialog dialog) { this.dialog = dialog; }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
