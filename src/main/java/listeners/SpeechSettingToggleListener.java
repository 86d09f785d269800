/*
 * Checked-change listener that hands every toggle to the static
 * SpeechSettingActivity.onSpeechToggleChanged along with the activity captured at construction.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(699);
    }

    public SpeechSettingToggleListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button is passed on so the activity method can tell which toggle changed and act on
        // its new checked state.
        SpeechSettingActivity.onSpeechToggleChanged(activity, buttonView, isChecked);
    }
}
