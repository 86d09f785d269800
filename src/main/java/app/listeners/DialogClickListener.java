/*
 * Click listener holding an AlertDialog in a final field for its native onClick, which runs on
 * each click of the view it is set on.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    static {
        // Class-initialization hook, done before the first instance is created.
        NativeUtil.classes2Ini0(1113);
    }

    @Override
    public final native void onClick(View v);

    public DialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
