/*
 * ActionListener for the game-control config activity, which is fixed at construction. The int
 * carried by each gamepad action goes to the native onAction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlModeListener implements GamepadInputHandler.ActionListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(669);
    }

    public GameControlModeListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(int value);
}
