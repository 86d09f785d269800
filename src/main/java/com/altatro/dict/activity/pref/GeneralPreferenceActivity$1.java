/*
 * A preference click listener that keeps the preference activity together with two int values,
 * index and mode, fixed at construction; the native onPreferenceClick handles the click.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$1 implements Preference.OnPreferenceClickListener {
       final int  index;
       final int mode;
       final GeneralPreferenceActivity activity;

       static {
           NativeUtil.classes2Ini0(982);
       }

       GeneralPreferenceActivity$1(final GeneralPreferenceActivity activity,
    final int i , final int mode) {
            this.activity = activity;
            this.index = i;
            this.mode = mode;
        }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
