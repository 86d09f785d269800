/*
 * Click listener bound to a SubSettingActivity; the view handed to onClick and this instance are
 * the only inputs to its native handler.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingViewListener implements View.OnClickListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(228);
    }

    public SubSettingViewListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
