/*
 * Checked-change listener bound to a SubSettingActivity; the native callback gets the toggled
 * CompoundButton and its new state, with the activity reachable through this object.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(411);
    }

    public SubSettingSwitchListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
