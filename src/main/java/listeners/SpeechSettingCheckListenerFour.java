/*
 * Checked-change listener that holds no state; each toggle is passed as the button and its new
 * state to the native handler.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SpeechSettingCheckListenerFour implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(704);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
