/*
 * A dialog click listener that captures nothing; onClick is declared native, so its behaviour lies
 * outside Java code.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    static {
        NativeUtil.classes3Ini0(624);
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
