/*
 * Click listener tied to one ReciteLearningCompleteActivity, where each onClick is handled
 * natively with both the clicked view and the stored activity available.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(593);
    }

    public final ReciteLearningCompleteActivity activity;
    public CompleteClickListener(ReciteLearningCompleteActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onClick(View v);
}
