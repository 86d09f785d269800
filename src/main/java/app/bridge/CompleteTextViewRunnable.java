/*
 * Runnable holding a ReciteLearningCompleteActivity and one RoundTextView; unlike
 * CompleteTextRunnable it carries no text, and its run body is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteTextViewRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(594);
    }

    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView view;
    public CompleteTextViewRunnable(ReciteLearningCompleteActivity activity,RoundTextView view){
        this.activity=activity;this.view=view;
    }
    @Override
    public native void run();
}
