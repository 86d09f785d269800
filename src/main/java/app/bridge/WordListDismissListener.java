/*
 * Dialog dismiss listener bound to one ReciteWordListActivity, with a native onDismiss. Android
 * calls it on every dismissal of the dialog, including one that follows a cancel.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListDismissListener implements DialogInterface.OnDismissListener {

    public final ReciteWordListActivity activity;

    @Override
    public native void onDismiss(DialogInterface dialogInterface);

    static {
        NativeUtil.classes3Ini0(379);
    }

    public WordListDismissListener(ReciteWordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }
}
