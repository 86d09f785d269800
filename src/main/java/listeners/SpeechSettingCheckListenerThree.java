/*
 * Checked-change listener without fields; the native onCheckedChanged gets the changed button and
 * whether it is now checked.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SpeechSettingCheckListenerThree implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(703);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
