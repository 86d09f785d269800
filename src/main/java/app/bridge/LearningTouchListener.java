/*
 * Touch listener for the learning activity. The native onTouch returns a boolean, and under
 * Android's touch contract true marks the event as consumed.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningTouchListener implements View.OnTouchListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(32);
    }

    public LearningTouchListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
