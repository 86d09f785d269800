/*
 * Click listener that captures the learning activity and one TextView label at construction.
 * Besides the clicked view, the native onClick can reach the stored label.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningLabelClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;
    public final TextView label;

    static {
        NativeUtil.classes3Ini0(646);
    }

    public LearningLabelClickListener(ReciteLearningActivity activity, TextView textView) {
        this.activity = activity;
        this.label = textView;
    }

    @Override
    public final native void onClick(View view);
}
