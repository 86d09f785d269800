/*
 * Dialog click listener tied to a ProgressHelper. Its onClick body is native, and the class runs a
 * native setup call once when it is loaded.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ProgressHelper helper;

    static {
        NativeUtil.classes3Ini0(539);
    }

    CancelClickListener(ProgressHelper helper) {
        this.helper = helper;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
