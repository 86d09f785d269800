package listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

/**
 * Preference click listener that hands each click to the static
 * GeneralPreferenceActivity.onParentControlClick along with the captured activity.
 */
public final class GeneralPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(1305);
    }

    public GeneralPreferenceClickListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference p) {
        // The helper's result is returned unchanged; true marks the click as handled by this
        // listener.
        return GeneralPreferenceActivity.onParentControlClick(activity, p);
    }
}
