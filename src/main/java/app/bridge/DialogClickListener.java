/*
 * Stateless dialog click listener whose onClick is native and has only the dialog and the button
 * index to work with.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(51);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);

}
