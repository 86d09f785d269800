/*
 * GamepadInputHandler.ActionListener for a ReciteLearningActivity, where each int key code passed
 * to onAction is handled in native code.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteIntCallback implements GamepadInputHandler.ActionListener {
    static {
        NativeUtil.classes3Ini0(608);
    }

    public final ReciteLearningActivity activity;
    public ReciteIntCallback(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onAction(int keyCode);
}
