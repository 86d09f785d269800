/*
 * Dismiss handler for an AlertDialog opened from ReciteGameControlConfigActivity. It stores both
 * the activity and that specific dialog, so the native onDismiss can use them alongside the
 * DialogInterface it is handed.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlDismissListener implements DialogInterface.OnDismissListener {
    public final ReciteGameControlConfigActivity activity;

    public final AlertDialog dialog;

    static {
        NativeUtil.classes3Ini0(209);
    }

    public GameControlDismissListener(final ReciteGameControlConfigActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog2);
}
