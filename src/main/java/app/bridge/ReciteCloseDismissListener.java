/*
 * Dialog dismiss listener bound to a ReciteLearningActivity; when the dialog is dismissed, the
 * native onDismiss receives the dialog and can reach the activity.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteCloseDismissListener implements DialogInterface.OnDismissListener {
    static {
        NativeUtil.classes3Ini0(480);
    }

    public final ReciteLearningActivity activity;
    public ReciteCloseDismissListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onDismiss(DialogInterface dialog);
}
