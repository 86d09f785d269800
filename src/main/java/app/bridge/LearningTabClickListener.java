/*
 * Click listener holding the learning activity in a final field set by the constructor. The
 * clicked view is passed to the native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningTabClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(327);
    }

    public LearningTabClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
