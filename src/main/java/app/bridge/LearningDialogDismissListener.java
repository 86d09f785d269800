/*
 * Dialog dismiss listener that holds the learning activity. The native onDismiss receives the
 * dismissed DialogInterface, and the activity reference is fixed at construction.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(189);
    }

    public LearningDialogDismissListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
