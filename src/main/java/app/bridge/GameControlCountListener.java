/*
 * Gamepad ActionListener bound to one game-control config activity, which is held in a final field
 * set at construction. Its native onAction receives a single int value.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlCountListener implements GamepadInputHandler.ActionListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(78);
    }

    public GameControlCountListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(int value);
}
