/*
 * Checked-change listener with no fields; the native onCheckedChanged receives the button and its
 * new checked state.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SpeechSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(708);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
