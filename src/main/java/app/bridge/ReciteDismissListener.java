/*
 * Dialog dismiss listener with the same shape as ReciteCloseDismissListener, one
 * ReciteLearningActivity and a native onDismiss; only its static initializer argument differs.
 */
package app.bridge;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteDismissListener implements DialogInterface.OnDismissListener {
    static {
        NativeUtil.classes3Ini0(618);
    }

    public final ReciteLearningActivity activity;
    public ReciteDismissListener(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onDismiss(DialogInterface dialog);
}
