package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

/**
 * Checked-change listener that passes each toggle to the static
 * ParentControlActivity.onSwitchChanged.
 */
public final class ParentControlCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ParentControlActivity activity;

    static {
        NativeUtil.classes2Ini0(125);
    }

    public ParentControlCheckListener(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // Sends the captured activity, the toggled button and its new state in that order, so the
        // helper can tell which switch changed.
        ParentControlActivity.onSwitchChanged(activity, buttonView, checked);
    }
}
