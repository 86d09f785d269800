/*
 * Click listener holding the learning activity, which is set once and never reassigned. The
 * handling of each click is in the native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningCheckClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(182);
    }

    public LearningCheckClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
