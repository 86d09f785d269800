package listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

/**
 * Preference change listener that forwards each change to the static
 * GeneralPreferenceActivity.onSwitchPreferenceChanged, passing the captured activity first.
 */
public final class GeneralPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(1352);
    }

    public GeneralPreferenceChangeListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference p, Object o) {
        // The returned boolean is passed straight back; true lets the framework store the new
        // value, false rejects it.
        return GeneralPreferenceActivity.onSwitchPreferenceChanged(activity, p, o);
    }
}
