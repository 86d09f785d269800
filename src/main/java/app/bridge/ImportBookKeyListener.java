/*
 * Dialog key listener keeping an ImportBookActivity; the native onKey gets the dialog, key code
 * and event, and under the DialogInterface contract returning true consumes the key so the dialog
 * skips its default handling.
 */
package app.bridge;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(248);
    }

    public ImportBookKeyListener(ImportBookActivity activity) {
        this.activity = activity;
    }
}
