/*
 * Click listener that holds one AlertDialog for its native onClick; the static block calls
 * NativeUtil once, when the class is first initialized.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

public final class ChatActionClickListener implements View.OnClickListener {

    public final AlertDialog target;

    static { NativeUtil.classes2Ini0(328); }

    public ChatActionClickListener(AlertDialog target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
