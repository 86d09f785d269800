/*
 * Dialog click listener carrying a ProgressHelper plus url, path and name values for its native
 * onClick. A native setup call runs once when the class loads.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ProgressHelper helper;
    final String url;
    final String path;
    final String name;

    static {
        NativeUtil.classes3Ini0(551);
    }

    ConfirmClickListener(ProgressHelper helper, String url, String path, String name) {
        this.helper = helper;
        this.url = url;
        this.path = path;
        this.name = name;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
