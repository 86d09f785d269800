/*
 * Receives a combo list from GamepadInputHandler through onCombo. It also carries the activity and
 * a group and child position fixed at construction, so the native body has both indexes alongside
 * the list.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.config.GamepadInputHandler;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

import java.util.List;

public final class GameControlDataListener implements GamepadInputHandler.ComboListener {
    public final ReciteGameControlConfigActivity activity;

    /**
     * Both indexes are final, so one listener serves one group/child pair, and any other pair
     * needs a new instance.
     */
    public final int groupPosition;
    public final int childPosition;

    static {
        NativeUtil.classes3Ini0(239);
    }

    public GameControlDataListener(ReciteGameControlConfigActivity activity, int groupPosition, int childPosition) {
        this.activity = activity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final native void onCombo(List combo);
}
