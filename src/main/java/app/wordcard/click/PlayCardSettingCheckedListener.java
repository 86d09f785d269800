/*
 * Relays checked-state changes from a CompoundButton to the static
 * PlayCardSettingActivity.onSwitchChanged, passing the activity, the button and its new state.
 */
package app.wordcard.click;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(1505);
    }
    public final PlayCardSettingActivity activity;

    public PlayCardSettingCheckedListener(PlayCardSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button itself is passed on, so if one instance is attached to several
        // CompoundButtons the handler still receives the one that changed.
        PlayCardSettingActivity.onSwitchChanged(activity, buttonView, isChecked);
    }
}
