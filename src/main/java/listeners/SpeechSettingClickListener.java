/*
 * Click handler that forwards each tap to the static SpeechSettingActivity.onOptionsClick, passing
 * the activity captured at construction and the clicked view, so the handling logic stays in the
 * activity and this class only holds the reference.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingClickListener implements View.OnClickListener {
    public final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(706);
    }

    public SpeechSettingClickListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeechSettingActivity.onOptionsClick(activity, v);
    }
}
