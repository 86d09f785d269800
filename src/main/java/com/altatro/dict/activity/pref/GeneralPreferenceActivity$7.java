/*
 * A click listener for the storage folder entry; onStorageChecked then opens a folder picker that
 * suits the storage mode.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import java.util.List;

class GeneralPreferenceActivity$7 implements Preference.OnPreferenceClickListener{
        final GeneralPreferenceActivity  activity;

        static {
            NativeUtil.classes2Ini0(964);
        }

        GeneralPreferenceActivity$7(final GeneralPreferenceActivity activity) {
            this.activity = activity;
        }

        /**
         * With LocalStorage.scopedStorageEnabled it uses
         * GeneralPreferenceActivity.pickStorageDirectory and returns early; otherwise
         * SimpleActivity picks a directory under REQUEST_CODE_STORAGE_DIR (10101), which the
         * activity's onActivityResult receives.
         */
        public static void onStorageChecked(GeneralPreferenceActivity$7 listener, List list) {
            if (LocalStorage.scopedStorageEnabled) {
                GeneralPreferenceActivity.pickStorageDirectory(listener.activity);
                return;
            }
            SimpleActivity.pickDirectory(listener.activity, GeneralPreferenceActivity.REQUEST_CODE_STORAGE_DIR);
        }

        @Override
        public native boolean onPreferenceClick(Preference preference);
    }
