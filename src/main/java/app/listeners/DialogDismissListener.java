/*
 * Dismiss listener for a dialog opened from an AiModelSettingsFragment that holds the dialog's
 * EditText. Android calls it on every dismissal, whether by button, back press or outside touch.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AiModelSettingsFragment ownerClass;

    public final EditText text;

    static {
        NativeUtil.classes2Ini0(544);
    }

    public DialogDismissListener(AiModelSettingsFragment ownerClass, EditText text) {
        this.ownerClass = ownerClass;
        this.text = text;
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
