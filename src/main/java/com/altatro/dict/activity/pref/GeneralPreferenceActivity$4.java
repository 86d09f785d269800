/*
 * A change listener bound to a GeneralPreferenceActivity; if the native onPreferenceChange returns
 * false, the preference keeps its old value.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$4  implements Preference.OnPreferenceChangeListener {
        final GeneralPreferenceActivity activity;

        static {
            NativeUtil.classes2Ini0(981);
        }

        GeneralPreferenceActivity$4(final GeneralPreferenceActivity activity) {
            this.activity = activity;
        }

        @Override
        public native boolean onPreferenceChange(Preference preference, Object newValue);

    }
