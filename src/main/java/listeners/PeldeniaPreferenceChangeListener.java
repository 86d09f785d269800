/*
 * Preference change listener for PeldeniaPreferenceActivity whose onPreferenceChange is native; it
 * gets the preference and proposed value, and returning true lets the framework store that value.
 */
package listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;

/**
 * Change listener that keeps its PeldeniaPreferenceActivity reachable while registered.
 */
public final class PeldeniaPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(1338);
    }

    public PeldeniaPreferenceChangeListener(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceChange(Preference p, Object o);
}
