/*
 * Key handler for a dialog in ReciteGameControlConfigActivity. The native onKey returns true to
 * consume the key; returning false lets the dialog's default handling, such as back-to-cancel, go
 * ahead.
 */
package app.bridge;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlKeyListener implements DialogInterface.OnKeyListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(217);
    }

    public GameControlKeyListener(final ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onKey(DialogInterface dialog, int keyCode, final KeyEvent event);
}
