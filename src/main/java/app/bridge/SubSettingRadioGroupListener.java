/*
 * Listens for RadioGroup selection changes for a SubSettingActivity; the native callback is given
 * the group and the id of the newly checked button, which Android sets to -1 when the selection is
 * cleared.
 */
package app.bridge;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(328);
    }

    public SubSettingRadioGroupListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(RadioGroup radioGroup, int checkedId);
}
