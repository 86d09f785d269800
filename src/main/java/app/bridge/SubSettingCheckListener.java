/*
 * Reacts to a compound button's checked state changing on behalf of a SubSettingActivity; the
 * native callback receives the button and its new checked value.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(127);
    }

    public SubSettingCheckListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
