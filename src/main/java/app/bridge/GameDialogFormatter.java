/*
 * NumberPicker.Formatter that GameControlDialog installs on its first picker. format turns a
 * picker value into a label in native code, with the owner at hand.
 */
package app.bridge;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

public final class GameDialogFormatter implements NumberPicker.Formatter {
    public final GameControlDialog owner;

    static {
        NativeUtil.classes3Ini0(692);
    }

    public GameDialogFormatter(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public final native String format(int value);
}
