/*
 * A second checked-change listener for a ReciteSettingActivity, with the same field as
 * SettingCheckListener; because it is a separate class, it has its own native onCheckedChanged.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(511);
    }

    public SettingSwitchListener(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

}
