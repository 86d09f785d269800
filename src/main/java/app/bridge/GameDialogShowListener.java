/*
 * OnShowListener that GameControlDialog's constructor sets on its dialog. onShow is native, and
 * the owner's onDialogShow helper, which calls initPickers, takes the same owner and interface.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class GameDialogShowListener implements DialogInterface.OnShowListener {
    public final GameControlDialog owner;

    static {
        NativeUtil.classes3Ini0(704);
    }

    public GameDialogShowListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public final native void onShow(DialogInterface dialog);
}
