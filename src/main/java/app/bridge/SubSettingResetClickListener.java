/*
 * Click listener bound to one SubSettingActivity at construction. Each tap on its view runs the
 * native onClick with that activity available.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingResetClickListener implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(508);
    }

    public SubSettingResetClickListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
