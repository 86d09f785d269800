package app.listeners;

import android.view.View;

import androidx.appcompat.app.u2bc;
import androidx.core.app.NativeUtil;

/**
 * Only the dialog is kept; the clicked view is supplied on each call.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final u2bc dialog;

    static {
        NativeUtil.classes2Ini0(1113);
    }

    @Override
    public final native void onClick(View v);

    public DialogClickListener(u2bc dialog) {
        this.dialog = dialog;
    }
}
