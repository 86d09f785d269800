/*
 * Button listener for an AiModelSettingsFragment dialog that holds the dialog's EditText, so the
 * native onClick can use the entered text. i is the pressed button's DialogInterface constant.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

public final class DialogEditClickListener implements DialogInterface.OnClickListener {
    public final AiModelSettingsFragment ownerClass;

    public final EditText text;

    static {
        NativeUtil.classes2Ini0(616);
    }

    public DialogEditClickListener(AiModelSettingsFragment ownerClass, EditText text) {
        this.ownerClass = ownerClass;
        this.text = text;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
