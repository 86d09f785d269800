/*
 * Click listener storing a ReciteLearningActivity so that the native onClick can reach it
 * alongside the clicked view.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteDialogClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(628);
    }

    public final ReciteLearningActivity activity;

    public ReciteDialogClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
