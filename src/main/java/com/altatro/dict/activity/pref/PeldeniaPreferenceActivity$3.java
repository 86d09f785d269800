/*
 * A dialog button listener bound to a PeldeniaPreferenceActivity; the native onClick receives the
 * dialog and the button pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PeldeniaPreferenceActivity$3 implements DialogInterface.OnClickListener {
        final PeldeniaPreferenceActivity activity;

        static {
            NativeUtil.classes2Ini0(905);
        }

        PeldeniaPreferenceActivity$3(final PeldeniaPreferenceActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    }
