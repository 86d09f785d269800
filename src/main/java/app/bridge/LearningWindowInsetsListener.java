package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Keeps the activity and view it was built with; the target passed at call time may differ.
 */
public final class LearningWindowInsetsListener implements o0000O0.u2bbu2c9 {
    public final ReciteLearningActivity activity;
    public final View view;

    static {
        NativeUtil.classes3Ini0(661);
    }

    public LearningWindowInsetsListener(ReciteLearningActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final native o0000O0.u2bduff9e Ϳ(View target, o0000O0.u2bduff9e insets);
}
