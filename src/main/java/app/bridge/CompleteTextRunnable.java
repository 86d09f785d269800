/*
 * Wraps a call to ReciteLearningCompleteActivity.onCompleteTextReady in a Runnable, so the
 * activity, view and text fixed at construction are delivered whenever the runner executes it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteTextRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(599);
    }

    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView view;
    public final String text;
    public CompleteTextRunnable(ReciteLearningCompleteActivity activity,RoundTextView view,String text){
        this.activity=activity;this.view=view;this.text=text;
    }
    @Override
    public void run() {
        // A static call that passes all three captured fields through unchanged, with no null
        // checks on this side.
        ReciteLearningCompleteActivity.onCompleteTextReady(activity, view, text);
    }
}
