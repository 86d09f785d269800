/*
 * Click handler for dialog buttons, bound to a ReciteGameControlConfigActivity. The constructor
 * only stores the activity, and the native onClick receives the dialog and the pressed button
 * index.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlClickListener implements DialogInterface.OnClickListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(344);
    }

    public GameControlClickListener(final ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final DialogInterface dialog, final int which);
}
