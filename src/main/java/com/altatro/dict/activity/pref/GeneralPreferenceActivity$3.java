/*
 * A click listener holding the GeneralPreferenceActivity it serves; its native onPreferenceClick
 * tells the preference framework whether the click was consumed.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$3 implements Preference.OnPreferenceClickListener{
        final GeneralPreferenceActivity activity;

        static {
            NativeUtil.classes2Ini0(977);
        }

        GeneralPreferenceActivity$3( final GeneralPreferenceActivity activity) {
            this.activity = activity;
        }

        @Override
        public native boolean onPreferenceClick(Preference preference);
    }
