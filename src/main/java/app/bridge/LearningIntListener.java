/*
 * Gamepad ActionListener for the learning activity. The int value of each action goes to the
 * native onAction, and the activity is held in a final field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningIntListener implements GamepadInputHandler.ActionListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(647);
    }

    public LearningIntListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(int value);
}
