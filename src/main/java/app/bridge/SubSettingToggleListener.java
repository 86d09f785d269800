/*
 * Another checked-change listener bound to a SubSettingActivity, shaped like
 * SubSettingSwitchListener and SubSettingCheckListener; it differs only in the constant passed at
 * class load and in its native body.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(88);
    }

    public SubSettingToggleListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
