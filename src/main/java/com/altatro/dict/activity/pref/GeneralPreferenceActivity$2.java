/*
 * A click listener tied to one GeneralPreferenceActivity passed in at construction; the native
 * onPreferenceClick returns whether the click counts as handled.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$2 implements Preference.OnPreferenceClickListener{
          final GeneralPreferenceActivity activity;

          static {
              NativeUtil.classes2Ini0(978);
          }

          GeneralPreferenceActivity$2( final GeneralPreferenceActivity activity) {
              this.activity = activity;
          }
        @Override
        public native boolean onPreferenceClick(Preference preference);
    }
