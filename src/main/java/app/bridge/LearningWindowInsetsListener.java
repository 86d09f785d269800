/*
 * Window-insets listener that captures the learning activity and one view at construction. The
 * native onApplyWindowInsets receives the target view and the insets, and it must return a
 * WindowInsetsCompat.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningWindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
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
    public final native androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View target, androidx.core.view.WindowInsetsCompat insets);
}
