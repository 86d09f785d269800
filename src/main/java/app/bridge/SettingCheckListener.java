/*
 * Checked-change listener for a ReciteSettingActivity; Android calls the native onCheckedChanged
 * with the button and its new checked state each time that state changes.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(168);
    }

    public SettingCheckListener(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

}
