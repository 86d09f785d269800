/*
 * Dialog click listener holding a ProgressHelper. Its onClick is native, and the class runs a
 * native setup call once when loaded.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ProgressHelper helper;

    static {
        NativeUtil.classes3Ini0(549);
    }

    DismissClickListener(ProgressHelper helper) {
        this.helper = helper;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
