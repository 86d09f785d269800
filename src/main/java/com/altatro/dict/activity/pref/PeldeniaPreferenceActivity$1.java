/*
 * A change listener for the enable switch that hands each change to
 * PeldeniaPreferenceActivity.onPeldeniaToggled; that boolean result decides whether the switch
 * takes the new value.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class PeldeniaPreferenceActivity$1 implements Preference.OnPreferenceChangeListener {

        final PeldeniaPreferenceActivity activity;

        static {
            NativeUtil.classes2Ini0(909);
        }

        PeldeniaPreferenceActivity$1(final PeldeniaPreferenceActivity activity) {
            this.activity = activity;
        }
 @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            return PeldeniaPreferenceActivity.onPeldeniaToggled(activity, preference, newValue);
        }
}
