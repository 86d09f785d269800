/*
 * Dialog dismiss listener bound to one ReciteWordListActivity, with a native onDismiss. Android
 * calls onDismiss on every dismissal, whether the dialog was cancelled or closed another way.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListCancelListener implements DialogInterface.OnDismissListener {

    public final ReciteWordListActivity activity;

    @Override
    public native void onDismiss(DialogInterface dialogInterface);

    static {
        NativeUtil.classes3Ini0(370);
    }

    public WordListCancelListener(ReciteWordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }
}
