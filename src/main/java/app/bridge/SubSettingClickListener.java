/*
 * View click listener capturing a SubSettingActivity; several SubSetting click listeners here
 * share this exact shape, differing only in the constant passed at class load and in their native
 * onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener implements View.OnClickListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(602);
    }

    public SubSettingClickListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
