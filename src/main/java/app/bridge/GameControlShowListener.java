/*
 * Runs when an AlertDialog in ReciteGameControlConfigActivity is shown. It holds that dialog plus
 * an index and a count fixed at creation, and all four fields are final, so a different index or
 * count needs a new listener.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlShowListener implements DialogInterface.OnShowListener {
    public final ReciteGameControlConfigActivity activity;

    public final AlertDialog dialog;

    public final int index;

    public final int count;

    static {
        NativeUtil.classes3Ini0(230);
    }

    public GameControlShowListener(final ReciteGameControlConfigActivity activity, final AlertDialog dialog, final int index, final int count) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
        this.count = count;
    }

    @Override
    public final native void onShow(DialogInterface dialog);
}
