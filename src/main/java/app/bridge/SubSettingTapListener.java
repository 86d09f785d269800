/*
 * Click listener that stores one SubSettingActivity; because onClick is native, the Java side only
 * supplies the view and this instance.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingTapListener implements View.OnClickListener {

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(326);
    }

    public SubSettingTapListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
