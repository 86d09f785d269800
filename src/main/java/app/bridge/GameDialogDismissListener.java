/*
 * Dismiss handler for GameControlDialog that holds the owner and an activity. This is the same
 * pair GameControlDialog.onDialogDismiss takes to remove the layout listener that show() put on
 * the activity's decor view.
 */
package app.bridge;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class GameDialogDismissListener implements DialogInterface.OnDismissListener {
    public final GameControlDialog owner;

    public final Activity activity;

    static {
        NativeUtil.classes3Ini0(697);
    }

    public GameDialogDismissListener(GameControlDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
