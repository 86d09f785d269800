/*
 * Gamepad ActionListener bound to the game-control config activity, which is set once in the
 * constructor. Each action's int value is handled by the native onAction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlSpeedListener implements GamepadInputHandler.ActionListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(679);
    }

    public GameControlSpeedListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(int value);
}
