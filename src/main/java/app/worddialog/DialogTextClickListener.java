/*
 * Dialog button listener that carries a WordActionDialog and one string, both fixed at
 * construction, for the native onClick that runs when a dialog button is pressed.
 */
package app.worddialog;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogTextClickListener implements android.content.DialogInterface.OnClickListener {
   public final  WordActionDialog dialog;
   public final  String text;

    static {
        NativeUtil.classes2Ini0(456);
    }

   public DialogTextClickListener(WordActionDialog dialog, String text) {
      this.dialog = dialog;
      this.text = text;
   }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
