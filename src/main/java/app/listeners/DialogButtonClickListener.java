/*
 * Click listener bound to one AlertDialog. Each click goes to a native onClick, which can reach
 * that dialog through the public final field.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    static {
        // Runs at class initialization, before any listener is built.
        NativeUtil.classes2Ini0(720);
    }

    @Override
    public final native void onClick(View v);

    public DialogButtonClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
