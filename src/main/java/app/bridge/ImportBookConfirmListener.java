/*
 * Dialog button handler for ImportBookActivity that captures a path when the dialog is built. The
 * native onClick therefore sees that exact String, which cannot change afterwards, together with
 * the pressed button index.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookConfirmListener implements DialogInterface.OnClickListener {
    public final ImportBookActivity activity;

    public final String path;

    static {
        NativeUtil.classes3Ini0(8);
    }

    public ImportBookConfirmListener(ImportBookActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
