/*
 * Checked-change listener with no stored state; toggles go to the native onCheckedChanged with the
 * button and state.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SpeechSettingCheckListenerTwo implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(701);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
