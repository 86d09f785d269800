/*
 * Gamepad ActionListener holding one game-control config activity in a final field. The int value
 * of each action is passed to the native onAction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlLevelListener implements GamepadInputHandler.ActionListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(683);
    }

    public GameControlLevelListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(int value);
}
