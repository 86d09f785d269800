/*
 * RadioGroup listener that, besides a SubSettingActivity, captures two views, so the native
 * handler can work with both whenever the checked button changes.
 */
package app.bridge;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SubSettingActivity activity;
    public final View firstView;
    public final View secondView;

    static {
        NativeUtil.classes3Ini0(332);
    }

    /**
     * The two views keep the order passed in: firstView is the second argument, secondView the
     * third.
     */
    public SubSettingRadioListener(SubSettingActivity subSettingActivity, View firstView, View secondView) {
        this.activity = subSettingActivity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final native void onCheckedChanged(RadioGroup radioGroup, int checkedId);
}
