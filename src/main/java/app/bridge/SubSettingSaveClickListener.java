/*
 * Click listener bound to one SubSettingActivity at construction, whose taps are handled by the
 * native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingSaveClickListener implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(310);
    }

    public SubSettingSaveClickListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
